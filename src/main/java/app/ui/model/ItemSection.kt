/*
 * Holds groups of GroupItem entries in a Timestamped section, and CardAdapter binds each
 * GroupItem.
 */
package app.ui.model

import app.cache.json.Timestamped
import java.util.ArrayList

data class ItemSection(
    val groups: ArrayList<SectionGroup>,
) : Timestamped(){

    data class SectionGroup(
        val timestamp:Long,
        val items: ArrayList<GroupItem>
    ) {
        /**
         * CardAdapter uses type as an image resource id and highlighted to pick the button style.
         * delayMillis defaults to 0.
         */
        data class GroupItem(
            val type: Int,
            val title: String,
            val subtitle: String,
            var highlighted: Boolean,
            var delayMillis: Long=0,
        )
    }

    override fun refresh() {
        super.refresh()

    }
}
