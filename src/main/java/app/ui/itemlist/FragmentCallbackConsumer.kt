/*
 * Takes a Boolean result, turns it into a flag and hands it to the fragment's pending
 * fragmentVisibility callback, then clears the callback so a later call does not run it again.
 */
package app.ui.itemlist

import app.ad.functional.ConsumerAction
import app.runtime.flags.decoder.FlagDecoder

class FragmentCallbackConsumer<T>(private val holder: ItemListFragment) : ConsumerAction<Any> {
    override fun accept(t: Any) {
        val flag = FlagDecoder.decodeFlag(byteArrayOf(), 135, t as Boolean)
        holder.fragmentVisibility?.run(holder, flag)
        holder.fragmentVisibility = null
    }
}
