/*
 * Ignores the string it receives and only logs a decoded prefix followed by the owning view
 * model's current URL.
 */
package app.navigation

import android.webkit.ValueCallback
import app.base.common.support.diagnostics.logging.AdLogger
import support.text.StringDecoder

class StringValueCallback<T>(private val owner: WebPageViewModel) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        AdLogger.log(StringDecoder.decode(byteArrayOf(), 212) + owner.currentUrl)
    }

}
