/*
 * Builds signed request payloads and reads device identity values. A caller turns an object into
 * key-value pairs with toPairs, then passes them to buildSignature. That method sorts and filters
 * the pairs, hashes the joined string with MD5, appends the hash and returns every non-empty entry
 * as base64url JSON. The list passed in is changed in place.
 */
package app.livedata.stickyfix

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.util.Log

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Locale

import obfuscation.text.StringDecoder

import app.common.lang.strings.StringBuilders
import app.common.text.cipher.strings.StringCipher
import app.config.signing.common.suffix.SignatureSuffix
import app.base.core.common.di.holder.AppComponentHolder
import app.base.log.Logger
import app.logging.level.LogLevel as DebugFlags

import okio.ByteString.Companion.encodeUtf8

import org.json.JSONObject

object RequestSigner {

    fun buildSignature(fields: MutableList<Pair<String, String>>): String {
        // Sorts in place by key, so the hashed string does not depend on input order; null pairs
        // would go last.
        fields.sortWith(java.util.Comparator { a, b ->
            when {
                a == null && b == null -> 0
                a == null -> 1
                b == null -> -1
                else -> a.first.compareTo(b.first)
            }
        })
        // Entries with empty values and one excluded key are left out of the hash, but they stay
        // in fields.
        val list = fields.filter { !it.second.isNullOrEmpty() && it.first != StringDecoder.decode(byteArrayOf(), 101) }
        // For example, [a to 1, b to 2] becomes a=1 and b=2 joined by the decoded separator,
        // followed by a fixed suffix.
        val raw = list.joinToString(StringDecoder.decode(byteArrayOf(), 139), transform = PairToStringMapper) +
            StringCipher.decode(byteArrayOf(), 28) + SignatureSuffix.value()
        if (DebugFlags.isEnabled(1)) {
            Logger.tagged(StringDecoder.decode(byteArrayOf(), 216) + RequestSigner::class.java.simpleName)
                .log(StringBuilders.appendDecoded(byteArrayOf(), 52, StringBuilder(), raw))
        }
        val hash = raw.encodeUtf8().md5().hex().uppercase(Locale.getDefault())
        // The hash is appended after sorting, so it is the last entry and is not part of its own
        // input.
        fields.add(StringCipher.decode(byteArrayOf(), 20) to hash)
        // Empty values are dropped here, and for a duplicate key associate keeps the later value.
        val map = fields
            .filter { !it.second.isNullOrEmpty() }
            .associate { it.first to it.second }
        val result = try {
            Gson().toJson(map)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (DebugFlags.isEnabled(1)) {
            Logger.tagged(StringDecoder.decode(byteArrayOf(), 7) + RequestSigner::class.java.simpleName)
                .log(StringBuilders.appendDecoded(byteArrayOf(), 210, StringBuilder(), result))
        }
        // A failed serialization gives an empty string rather than null.
        return result?.encodeUtf8()?.base64Url() ?: ""
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val devId = Settings.Secure.getString(
            AppComponentHolder.baseAppComponent.context().contentResolver, StringCipher.decode(byteArrayOf(), 104)
        )
        Log.i(StringCipher.decode(byteArrayOf(), 10), StringCipher.decode(byteArrayOf(), 1) + devId)
        return devId
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    /**
     * Only top-level JSON keys become pairs, and nested objects or arrays are kept as their JSON
     * text.
     */
    fun toPairs(obj: Any): MutableList<Pair<String, String>> {
        val fields = ArrayList<Pair<String, String>>()
        val objJson = try {
            Gson().toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (objJson != null) {
            JSONObject(objJson).apply {
                keys().forEach { key ->
                    val value = get(key).toString()
                    fields.add(key to value)
                }
            }
        }
        return fields
    }
}
