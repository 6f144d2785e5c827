package app.news.single.ui

import android.view.View
import androidx.lifecycle.Observer
import app.ad.functional.Result2

/** The list's items: a loaded list replaces the shown one; a failure with nothing shown shows the error view. */
class LoginViewModel(private val fragment: NewsSingleFragment) : Observer<Result2<List<Any>>> {
    override fun onChanged(value: Result2<List<Any>>) {
        val binding = fragment.binding
        if (value.isSuccess()) {
            binding.layoutError.errorView.visibility = View.GONE
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = fragment.adapter
            fragment.adapter.items = value.payload.orEmpty()
            fragment.adapter.notifyDataSetChanged()
        } else if (fragment.adapter.items.isEmpty()) {
            binding.layoutError.errorView.visibility = View.VISIBLE
        }
    }
}
