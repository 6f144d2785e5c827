/*
 * Reports a failed remote request in three steps: it records the failure time in the session's
 * load-time value, dispatches an event whose one parameter classifies the throwable, then logs the
 * error through the session logger. Exception types are tested in the order written, and anything
 * unmatched falls to the final branch.
 */
package app.config.online.remote.error

import android.net.ParseException
import app.config.online.SessionManager
import app.debug.EventDispatcher
import app.util.text.codec.ByteStringDecoder
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import common.text.StringDecoder
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * As a function type, the object can be passed directly wherever a `(Throwable) -> Unit` handler
 * is expected.
 */
object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Stores the failure time in milliseconds since the epoch.
        SessionManager.loadTimes.postValue(System.currentTimeMillis())
        // Event name is stored XOR-chained; each byte is undone against its predecessor
        EventDispatcher.dispatchEvent(String(ByteArray(1).also {
            // With a one-byte array the range 0 downTo 1 is empty, so only the first-byte step
            // below changes the value.
            for (i in it.size - 1 downTo 1) {
                it[i] = (it[i - 1].toInt() xor it[i].toInt()).toByte()
            }
            it[0] = (-7 xor it[0].toInt()).toByte()
        }, Charsets.UTF_8), when (e) {
            // One parameter describing the kind of failure
            is HttpException ->
                mapOf(ByteStringDecoder.decode(byteArrayOf(), 46) to e.code().toString())
            is JsonParseException -> mapOf(ByteStringDecoder.decode(byteArrayOf(), 182) to ByteStringDecoder.decode(byteArrayOf(), 63))
            is JSONException -> mapOf(ByteStringDecoder.decode(byteArrayOf(), 42) to StringDecoder.decode(byteArrayOf(), 144))
            is ParseException ->
                mapOf(ByteStringDecoder.decode(byteArrayOf(), 113) to StringDecoder.decode(byteArrayOf(), 198))
            is ConnectException ->
                mapOf(StringDecoder.decode(byteArrayOf(), 60) to ByteStringDecoder.decode(byteArrayOf(), 99))
            is UnknownHostException ->
                mapOf(ByteStringDecoder.decode(byteArrayOf(), 95) to ByteStringDecoder.decode(byteArrayOf(), 43))
            is ApiResponseException -> mapOf(
                    StringDecoder.decode(byteArrayOf(), 23) to (StringDecoder.decode(byteArrayOf(), 161) + e.respCode))
            else -> mapOf(ByteStringDecoder.decode(byteArrayOf(), 154) to StringDecoder.decode(byteArrayOf(), 129))
        })
        // Runs after the event dispatch, with its message built the same way as the event name.
        SessionManager.logger().logError(e, String(ByteArray(1).also {
            for (i in it.size - 1 downTo 1) {
                it[i] = (it[i - 1].toInt() xor it[i].toInt()).toByte()
            }
            it[0] = (82 xor it[0].toInt()).toByte()
        }, Charsets.UTF_8))
    }
}
