package app.ad.dialog2

import app.ad.functional.Consumer
import app.ad.slot.AdConfig
import app.ui.holder.AnimatedItemHolder
import java.util.Objects

class ResultConsumer<T>(val dialog: ConsoleFragment) :
    Consumer {
    override fun accept(`object`: Any) {
        val config = `object` as AdConfig<T>
        config.group = AnimatedItemHolder()
        Objects.requireNonNull(dialog.state)
        Objects.requireNonNull(dialog.state)
    }
}
