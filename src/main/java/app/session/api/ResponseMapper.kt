/*
 * Maps a session API response to its payload as an RxJava map step. A code of 200 yields the data.
 * Any other code throws ApiResponseException, which ends the stream in onError. The exception's
 * text joins a decoded prefix, the code and the server message.
 */
package app.session.api

import app.protect.text.codec.core.StringDecoder
import app.config.online.ApiResponse
import app.config.online.TrackingEvent

import com.tz.gg.appproxy.config.ApiResponseException

import io.reactivex.rxjava3.functions.Function

object ResponseMapper : Function<ApiResponse<TrackingEvent>, TrackingEvent> {
    override fun apply(p1: ApiResponse<TrackingEvent>): TrackingEvent {
        if (p1.code == 200) {
            // A 200 response with null data throws a NullPointerException here instead of the API
            // exception.
            return p1.data!!
        } else {
            val bytes = ByteArray(24)
            var i1 = 23
            while (i1 >= 1) {
                val b = bytes[i1]
                val i = i1 - 1
                bytes[i1] = (b.toInt() xor bytes[i].toInt()).toByte()
                i1 = i
            }
            bytes[0] = (33 xor bytes[0].toInt()).toByte()
            // The exception also carries the raw code, and the message with null replaced by an
            // empty string.
            throw ApiResponseException(
                StringBuilder(String(bytes, Charsets.UTF_8))
                    .append(' ').append(p1.code).append(StringDecoder.decode(byteArrayOf(), 171))
                    .append(p1.message).toString(),
                p1.code, p1.message ?: ""
            )
        }
    }
}
