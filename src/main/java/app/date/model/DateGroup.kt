/*
 * Holds a list of DateItem timestamps and a selection flag; refresh only defers to Timestamped.
 */
package app.date.model

import app.cache.json.Timestamped
import java.util.ArrayList

data class DateGroup(
    val items: ArrayList<DateItem>,
    var selected: Boolean
) : Timestamped() {

    override fun refresh() {
        super.refresh()
    }

    data class DateItem(
        var timestamp: Long
    )
}
