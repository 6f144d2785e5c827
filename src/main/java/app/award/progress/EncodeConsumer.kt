/*
 * Consumer that, for each emitted item, writes true under a decoded key in the shared key-value
 * store, then logs the given message through the owner's logger.
 */
package app.award.progress

import io.reactivex.rxjava3.functions.Consumer
import app.repo.kv.lite.TurntableView
import app.core.logging.KeyValueStore
import app.util.codec.text.bytes.ByteStringDecoder

internal class EncodeConsumer<T>(private val owner: ScaleSettings, private val message: String) : Consumer<TurntableView> {
    override fun accept(o: TurntableView?) {
        KeyValueStore.instance.store
            .encode(ByteStringDecoder.decode(byteArrayOf(), 170), true)
        owner.getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 53) + message)
    }
}
