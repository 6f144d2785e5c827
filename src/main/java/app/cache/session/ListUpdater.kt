/*
 * Turns a loaded ItemSection into a flat list of ItemData rows for SessionCache. For each group it
 * emits a type-0 header with the group's formatted timestamp, then one type-1 row for each
 * highlighted item, then a type-2 row with empty text that closes the group. The whole list is
 * then assigned to owner.entries in one step, and a null section is ignored, leaving the cache
 * unchanged. For example, two groups with one and zero highlighted items yield five rows of types
 * 0, 1, 2, 0, 2.
 */
package app.cache.session

import io.reactivex.rxjava3.functions.Consumer
import app.common.text.codec.decoder.ByteStringDecoder
import app.countdown.DateFormatter
import app.ui.model.ItemData
import app.ui.model.ItemSection
import o0O00o00.oO0o0o.StringDecoder

class ListUpdater(private val owner: SessionCache): Consumer<ItemSection> {
    override fun accept(t: ItemSection?) {
        t?.apply {
            // The section is stored first, so the loop below reads the same object that
            // owner.state now holds.
            owner.state = this
            var entries = arrayListOf<ItemData>()
            for (group in owner.state.groups) {
                entries.add(
                    ItemData(
                        0, "", DateFormatter.formatDate(group.timestamp,
                        ByteStringDecoder.decode(byteArrayOf(), 56)
                    )
                ))
                // Items that are not highlighted produce no row.
                for (item in group.items) {
                    // The label is chosen by testing the title against seven decoded substrings in
                    // fixed order, and the first one found wins. A title containing several of
                    // them gets the earliest one's label, and a title matching none gets an empty
                    // label. The row's date text comes from delayMillis.
                    if (item.highlighted) {
                        entries.add(
                            ItemData(
                                1,
                                if (item.title.contains(StringDecoder.decode(byteArrayOf(), 189))) {
                                    ByteStringDecoder.decode(byteArrayOf(), 80)
                                } else {
                                    if (item.title.contains(ByteStringDecoder.decode(byteArrayOf(), 50))) {
                                        StringDecoder.decode(byteArrayOf(), 186)
                                    } else {
                                        if (item.title.contains(ByteStringDecoder.decode(byteArrayOf(), 200))) {
                                            StringDecoder.decode(byteArrayOf(), 57)
                                        } else {
                                            if (item.title.contains(StringDecoder.decode(byteArrayOf(), 153))) {
                                                ByteStringDecoder.decode(byteArrayOf(), 37)
                                            } else {
                                                if (item.title.contains(StringDecoder.decode(byteArrayOf(), 183))) {
                                                    StringDecoder.decode(byteArrayOf(), 165)
                                                } else {
                                                    if (item.title.contains(ByteStringDecoder.decode(byteArrayOf(), 87))) {
                                                        StringDecoder.decode(byteArrayOf(), 27)
                                                    } else {
                                                        if (item.title.contains(ByteStringDecoder.decode(byteArrayOf(), 150))) {
                                                            StringDecoder.decode(byteArrayOf(), 197)
                                                        } else {
                                                            ""
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }, DateFormatter.formatDate(item.delayMillis,
                                StringDecoder.decode(byteArrayOf(), 169)
                            )))
                    }

                }
                // The closing row is added even for a group with no highlighted items.
                entries.add(
                    ItemData(
                        2, "", ""
                    ))
            }
           // Assigned once after the loop, so observers get the complete list rather than partial
           // updates.
           owner.entries.value = entries
        }
    }

}
