/*
 * Receives the clicked section and the tapped row view.
 */
package app.feed.adapter

import android.view.View
import app.comment.data.TabSection

interface ItemClickListener {
    fun onItemClick(tabSection: TabSection, view: View)
}
