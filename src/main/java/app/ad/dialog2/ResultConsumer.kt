/*
 * Accepts an AdConfig by assigning it a new AnimatedItemHolder as its group.
 */
package app.ad.dialog2

import app.ad.functional.ConsumerAction
import app.ad.ui.dialog.popup.ConsoleFragment
import app.ad.slot.AdConfig
import app.ui.holder.AnimatedItemHolder
import java.util.Objects

class ResultConsumer(val dialog: ConsoleFragment) :
    ConsumerAction<AdConfig> {
    override fun accept(`object`: AdConfig) {
        val config = `object`
        config.group = AnimatedItemHolder()
        // Throws NullPointerException when the dialog has no item, after the config's group has
        // already been replaced.
        Objects.requireNonNull(dialog.item)
        Objects.requireNonNull(dialog.item)
    }
}
