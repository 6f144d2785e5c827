/*
 * Passes each item click, with its view, straight on to the feed fragment.
 */
package app.comment.data

import android.view.View
import app.feed.adapter.ItemClickListener

class ItemClickForwarder(private val delegate: FeedFragment) : ItemClickListener {
    override fun onItemClick(item: TabSection, view: View) {
        delegate.onItemClick(item, view)
    }
}
