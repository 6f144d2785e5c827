/*
 * Accumulates each received byte count into the media item's endTime as a running total.
 */
package app.junk.scan

import io.reactivex.rxjava3.functions.Consumer
import app.media.MediaItem

class ByteCounter(val mediaItem: MediaItem) : Consumer<Long> {
    override fun accept(bytes: Long) {
        mediaItem.endTime += bytes
    }

}
