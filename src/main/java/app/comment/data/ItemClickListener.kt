/*
 * Sets the contract for reacting to a click on a tab section; the alias gives the same interface a
 * second name.
 */
package app.comment.data

import android.view.View

interface ItemClickListener {
    fun onItemClick(item: TabSection, view: View)
}
typealias OnItemClickListener = ItemClickListener
