package filter

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2
import app.ad.functional.Tile

abstract class ItemFilter {
    abstract fun filter(manager: oo0000o0_2<@JvmSuppressWildcards Tile>): Boolean
    abstract fun accept(tile: @JvmSuppressWildcards Tile): Boolean
}
