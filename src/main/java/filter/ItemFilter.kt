/*
 * Abstract filter over Tile values: one check against a Tile consumer, one against a single Tile.
 */
package filter

import io.reactivex.rxjava3.functions.Consumer
import app.ad.functional.Tile

abstract class ItemFilter {
    abstract fun filter(manager: Consumer<@JvmSuppressWildcards Tile>): Boolean
    abstract fun accept(tile: @JvmSuppressWildcards Tile): Boolean
}
