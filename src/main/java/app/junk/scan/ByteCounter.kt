package app.junk.scan

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2
import app.media.MediaItem

class ByteCounter(val mediaItem: MediaItem) : oo0000o0_2<Long> {
    override fun accept(bytes: Long) {
        mediaItem.endTime += bytes
    }

}
