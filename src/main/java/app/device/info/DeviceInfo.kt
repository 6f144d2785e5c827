/*
 * Builds a string map that describes the device and the app. The fixed build and vendor fields are
 * gathered in deviceInfoLazy. On every call, getDeviceInfo copies those fields into a fresh map
 * and adds the unique id and the app id. getAppId returns its value only when consent is given
 * and, unless bundlePrivate is set, only when the value matches one of two accepted values.
 * getUniqueId reuses the value held in cache until that value reads back as null or empty.
 */
package app.device.info

import android.os.Build

import java.util.Locale

import runtime.text.StringDecoder

import kotlin.text.equals

import support.common.lazy.factory.LazyFactory

import app.base.common.core.util.cache.ExpiringValue
import app.base.lib.core.util.misc.Strings
import app.base.core.common.di.holder.AppComponentHolder
import app.vendor.check.impl.BrandChecker
import app.text.codec.cipher.bytes.ByteStringDecoder
import app.cache.pages.DefaultNavigator
import app.debug.AppProxy
import app.xml.SystemInfo

object DeviceInfo {
    @JvmField
    val cache = ExpiringValue<String>(30000L)

    @JvmField
    val deviceInfoLazy = LazyFactory.create {
        mutableMapOf<String, String>().apply {
            put(StringDecoder.decode(byteArrayOf(), 91), Build.BRAND)
            put(StringDecoder.decode(byteArrayOf(), 44), Build.MODEL)
            put(StringDecoder.decode(byteArrayOf(), 234), Build.VERSION.SDK_INT.toString())
            put(ByteStringDecoder.decode(byteArrayOf(), 88), SystemInfo().read())
            put(ByteStringDecoder.decode(byteArrayOf(), 164), BrandChecker.check().value)
            put(ByteStringDecoder.decode(byteArrayOf(), 202), AppProxy.projectId)
        }
    }

    @JvmStatic
    fun getDeviceInfo(bundlePrivate: Boolean): HashMap<String, String> = HashMap<String, String>().apply {
        // Any exception stops the filling but keeps the entries already put, so callers can
        // receive a partial map.
        try {
            putAll(deviceInfoLazy.value)
            put(StringDecoder.decode(byteArrayOf(), 17), getUniqueId())
            put(ByteStringDecoder.decode(byteArrayOf(), 180), getAppId(bundlePrivate))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getAppId(bundlePrivate: Boolean): String {
        // Only an explicit true lets the method go on; any other state returns an empty id.
        if (AppProxy.consentState.current() != true) {
            return ""
        }
        val appId = if (AppProxy.appIdEnabled) {
            Strings.asString(AppComponentHolder.baseAppComponent.config()).lowercase(Locale.getDefault())
        } else {
            ""
        }
        if (bundlePrivate) {
            return appId
        }
        // Both accepted values are decoded in place before the comparison.
        val first = ByteArray(6)
        // Walks from the last byte down to index 1, XORing each byte with the one before it, and
        // only then XORs the first byte with a constant.
        for (index in 5 downTo 1) {
            first[index] = (first[index].toInt() xor first[index - 1].toInt()).toByte()
        }
        first[0] = (first[0].toInt() xor 122).toByte()
        // Case-sensitive match against the first accepted value; on a mismatch the second value is
        // tried, and failing both returns an empty string.
        if (!appId.equals(String(first, Charsets.UTF_8), false)) {
            val second = ByteArray(6)
            for (index in 5 downTo 1) {
                second[index] = (second[index].toInt() xor second[index - 1].toInt()).toByte()
            }
            second[0] = (second[0].toInt() xor 4).toByte()
            if (!appId.equals(String(second, Charsets.UTF_8), false)) {
                return ""
            }
        }
        return appId
    }

    @JvmStatic
    fun getUniqueId(): String {
        // A null or empty cached value forces a recompute.
        val cached = cache.get()
        if (!cached.isNullOrEmpty()) {
            return cached
        }
        val uniqueId = if (DefaultNavigator.shared.hasPrivacy()) {
            StringDecoder.decode(byteArrayOf(), 28)
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 203)
        }
        // Stores the new id in cache together with the current time.
        cache.value = uniqueId
        cache.updatedAt = System.currentTimeMillis()
        return uniqueId
    }
}
