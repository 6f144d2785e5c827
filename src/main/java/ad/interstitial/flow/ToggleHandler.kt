/*
 * Logs each AdResult, and only when its status ordinal is 2, posts a Result2 to the model's
 * visibilityLiveData. The Result2 holds 0, a decoded string and whether AdLoader has an ad cached
 * under this handler's name.
 */
package ad.interstitial.flow

import app.async.callbacks.AppConstants
import app.ad.functional.ConsumerAction
import app.ad.functional.Result2
import app.ad.action.AdLoader
import app.ad.render.AdResult
import app.strings.simple.codec.impl.ByteStringDecoder

class ToggleHandler<T>(
    val model: AdLaunchViewModel,
    val name: String,
) : ConsumerAction<T> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: T?) {
        // A null or non-AdResult value makes this cast throw before anything is logged or posted.
        val adResult = result as AdResult<*>
        val logMessage = byteArrayOf()
        // Undo the chained XOR over the message bytes, then the key on the first byte.
        for (i in 25 downTo 1) {
            logMessage[i] = (logMessage[i].toInt() xor logMessage[i - 1].toInt()).toByte()
        }
        logMessage[0] = (logMessage[0].toInt() xor 3).toByte()
        AppConstants.instance.tempDir.log("${AdLaunchViewModel.TAG} ${String(logMessage, Charsets.UTF_8)}$adResult")
        if (adResult.status.ordinal == 2) {
            // LiveData.postValue may be called from any thread, and the cache state is read at the
            // moment the status arrives.
            model.visibilityLiveData.postValue(Result2(
                0,
                ByteStringDecoder.decode(byteArrayOf(), 185),
                AdLoader.getInstance().isCached(name)
            ))
        }
    }
}
