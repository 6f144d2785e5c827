package app.comment.data

import android.view.View
import app.comment.data.list.ItemClickListener

class ItemClickForwarder(private val delegate: FeedFragment) : ItemClickListener {
    override fun onItemClick(item: TabSection, view: View?) {
        delegate.onItemClicked(item, view)
    }
}
