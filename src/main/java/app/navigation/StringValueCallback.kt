package app.navigation

import android.webkit.ValueCallback
import app.lib.base.core.debug.log.AdLogger
import support.text.StringDecoder

class StringValueCallback<T>(private val owner: WebPageViewModel) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        AdLogger.log(StringDecoder.decode(byteArrayOf(), 212) + owner.currentUrl)
    }

}
