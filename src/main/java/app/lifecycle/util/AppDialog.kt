/*
 * Builds route names by joining decoded text pieces, a config integer, the app name and AppProxy
 * info. It opens each route through RouteNavigator with a null first argument. The two dialog
 * functions differ only in their text pieces and options.
 */
package app.lifecycle.util

import app.base.core.common.di.holder.AppComponentHolder
import app.debug.AppProxy
import app.navigation.RouteNavigator
import app.navigation.RouteNavigator.NavOptions
import app.strings.codec.bytes.impl.ByteStringDecoder
import com.qq.e.R
import shared.text.StringDecoder

fun showAppDialog() {
    val routeName = StringDecoder.decode(byteArrayOf(), 70) + getConfigValue() +
            ByteStringDecoder.decode(byteArrayOf(), 21) + getAppName() +
            StringDecoder.decode(byteArrayOf(), 178) + AppProxy.getInfo()
    RouteNavigator.navigate(
        null, NavOptions(
            routeName, StringDecoder.decode(byteArrayOf(), 126),
            StringDecoder.decode(byteArrayOf(), 115)
        )
    )
}

fun getConfigValue(): Int {
    // Any stored value that is not an integer falls back to 1; for example "abc" gives 1 and "3"
    // gives 3.
    return ConfigStore.instance
        .getString(StringDecoder.decode(byteArrayOf(), 255)).toIntOrNull() ?: 1
}

fun getAppName(): String {
    // Reads the app_name string resource from the application held by AppComponentHolder.
    return AppComponentHolder.baseAppComponent.application().getString(R.string.app_name)
}

fun showWarningDialog() {
    val routeName = StringDecoder.decode(byteArrayOf(), 173) + getConfigValue() +
            ByteStringDecoder.decode(byteArrayOf(), 140) + getAppName() +
            ByteStringDecoder.decode(byteArrayOf(), 45) + AppProxy.getInfo()
    RouteNavigator.navigate(
        null, NavOptions(
            routeName, ByteStringDecoder.decode(byteArrayOf(), 253),
            StringDecoder.decode(byteArrayOf(), 236)
        )
    )
}
