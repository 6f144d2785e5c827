package app.junk.scan

import app.ad.functional.Tile
import app.search.model.SearchHit
import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2

interface CacheScanner {
    fun scan(packageNames: Map<String, List<SearchHit>>, mediaType: Int, consumer: oo0000o0_2<Tile?>)
}
