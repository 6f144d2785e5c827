package app.comment.data

import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOOo0OO
import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.ooOoo0O
import OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.oo0000o0.OOOO00.OOOO00
import text.codec.StringDecoder

object ElapsedTimeEmitter : ooOoo0O<Long> {
    override fun oOoOoO0o(emitter: oOOo0OO<Long>) {
        val startTime = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - startTime
        LogHolder.logger.log(StringDecoder.decode(byteArrayOf(), 206) + elapsed)

        val createEmitter = emitter as OOOO00.oOoOoO0o<Long>
        if (!createEmitter.isDisposed) {
            createEmitter.o00o0oO(elapsed)
            createEmitter.oOoOoO0o()
        }
    }
}
