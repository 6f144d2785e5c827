/*
 * Reacts to the status of an ad result by branching on the status enum's ordinal. Ordinals 6 and 7
 * close the supplied closeable, ordinal 3 logs a warning and emits an SDK event, ordinal 4 emits a
 * different SDK event, and all other ordinals are ignored.
 */
package ads.embed.web

import java.io.Closeable
import app.ad.functional.ConsumerAction
import app.pipe.ext.core.Routers
import app.async.callbacks.AppConstants
import app.ad.render.AdResult
import app.security.strings.codec.ByteStringDecoder

class CloseOnEventConsumer<T>(private val closeable: Closeable?) : ConsumerAction<Any> {
    override fun accept(result: Any) {
        // Throws ClassCastException for anything that is not an AdResult, although the declared
        // input type is Any.
        with(result as AdResult<*>) {
            // Branches by the ordinal of the result status
            when (status.ordinal) {
                // Ordinal matching depends on the enum's declaration order, so reordering its
                // constants changes which branch runs. A null closeable makes this branch a no-op.
                6, 7 ->
                {
                    closeable?.close()
                }
                3 -> {
                    AppConstants.getInstance().warn(ByteStringDecoder.decode(byteArrayOf(), 184))
                    val bytes = ByteArray(17)
                    // The loop runs from the high index down so that each byte is combined with
                    // its predecessor before that predecessor changes.
                    for (i in 16 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 158).toByte()
                    Routers.emitSdkEvent(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    val bytes = ByteArray(18)
                    for (i in 17 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 222).toByte()
                    Routers.emitSdkEvent(String(bytes, Charsets.UTF_8))
                }
                else -> {}
            }


        }

    }


}
