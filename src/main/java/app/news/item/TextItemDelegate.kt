/*
 * Shows a Session as a text-only row with a summary, a title and a URL, then hands the row's views
 * to the session's cache consumer. The ViewBundle is built lazily once per holder and reused on
 * every later bind.
 */
package app.news.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.api.base.binding.BindingAdapter
import app.session.model.Session
import app.session.model.ViewBundle
import app.core.news.ui.databinding.TextItemBinding
import cn.dwkandroidrwd.hypctsoptic.R
import kotlin.lazy

class TextItemDelegate(val key: String) : BindingAdapter<Session>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.bz0, parent, false)
        return TextItemViewHolder(view)
    }

    inner class TextItemViewHolder(view: View) : BindingViewHolder<Session, TextItemBinding>(view) {

        /**
         * Views are listed in summary, title, URL order under the delegate's key, and the last
         * list starts empty.
         */
        val lazyData: Lazy<ViewBundle> = lazy {
            val elementViewList = arrayListOf<View>((binding as TextItemBinding).summaryView, (binding as TextItemBinding).titleView, (binding as TextItemBinding).urlView)
            ViewBundle(key, view.rootView, elementViewList, mutableListOf())
        }

        override fun bind(item: Session) {

            (binding as TextItemBinding).summaryView.text = item.summary
            (binding as TextItemBinding).titleView.text = item.title
            (binding as TextItemBinding).urlView.text = item.url

            // Runs on every bind, and is skipped when cache is null.
            item.cache?.accept(lazyData.value)
        }
    }
}
