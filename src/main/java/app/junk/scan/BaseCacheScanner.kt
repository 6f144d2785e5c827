/*
 * Base for cache scanners that holds the two flags scans share and builds one MediaItem per found
 * path, using 0 or an empty string wherever a hit field is null.
 */
package app.junk.scan

import android.net.Uri
import app.ad.functional.MediaItem
import app.search.model.SearchHit
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseCacheScanner : CacheScanner {
    val scanning = AtomicBoolean(true)
    /**
     * One-shot flag: the next scan call clears it and returns without scanning.
     */
    val skipNext = AtomicBoolean(false)

    fun createEntry(packageName: String, source: SearchHit, path: String, spaceSave: Long, mediaType: Int, uri: Uri?): MediaItem {
        return MediaItem(
            packageName,
            source.rank ?: 0,
            source.score ?: 0,
            "",
            source.snippet ?: "",
            0L,
            spaceSave,
            path,
            rating = mediaType,
            artwork = uri
        )
    }
}
