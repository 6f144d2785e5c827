/*
 * Scanners turn per-package search hits into Tiles and pass them one by one to the consumer.
 */
package app.junk.scan

import app.ad.functional.Tile
import app.search.model.SearchHit
import io.reactivex.rxjava3.functions.Consumer

interface CacheScanner {
    fun scan(packageNames: Map<String, List<SearchHit>>, mediaType: Int, consumer: Consumer<Tile?>)
}
