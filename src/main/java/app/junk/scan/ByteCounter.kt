package app.junk.scan

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2
import app.media.MediaItem

class ByteCounter(val mediaItem: MediaItem) : oo0000o0_2<Long> {
    override fun accept(bytes: Long) {
        mediaItem.endTime += bytes
    }

}
