package app.news.single.ui

import android.view.View

/** The error view's tap: loads the list again. */
class RetryClickListener(private val fragment: NewsSingleFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.refreshData()
}
