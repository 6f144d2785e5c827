/*
 * A Gson-mapped session configuration that holds message-time bounds, an optional queue of
 * Message2 items and the session display strings. equals and hashCode cover all six fields, and
 * the queue compares through List equality, which depends on how Message2 implements equals and
 * hashCode. toString writes decoded labels before each value and hands the builder to FlagDecoder.
 */
package app.exchange.payload

import com.google.gson.annotations.SerializedName
import app.support.bytes.codec.ByteStringDecoder
import app.support.flags.codec.FlagDecoder
import strings.codec.StringDecoder

class SessionConfig {
    @SerializedName("maxMsgTime")
    var maxMsgTime: Int = 3

    @SerializedName("minMsgTime")
    var minMsgTime: Int = 1

    @SerializedName("queue")
    var queue: List<Message2>? = null

    @SerializedName("sessionIcon")
    private var sessionIcon: String? = null

    @SerializedName("sessionId")
    private var sessionId: String? = null

    @SerializedName("sessionName")
    private var sessionName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SessionConfig) {
            return false
        }
        return maxMsgTime == other.maxMsgTime && minMsgTime == other.minMsgTime && queue == other.queue && sessionIcon == other.sessionIcon && sessionId == other.sessionId && sessionName == other.sessionName
    }

    override fun hashCode(): Int {
        // Each null field adds 0. With the defaults, 3*31+1 = 94, and four more multiplications by
        // 31 give 94*923521 = 86810974, which still fits in an Int.
        return ((((((maxMsgTime * 31 + minMsgTime) * 31 + (this.queue?.hashCode() ?: 0)) * 31 + (this.sessionIcon?.hashCode() ?: 0)) * 31 + (this.sessionId?.hashCode() ?: 0)) * 31) + (this.sessionName?.hashCode() ?: 0))
    }

    override fun toString(): String {
        // A null queue is appended as null, and a list is appended through its own toString.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 167)).append(this.maxMsgTime)
            .append(StringDecoder.decode(byteArrayOf(), 104)).append(this.minMsgTime)
            .append(StringDecoder.decode(byteArrayOf(), 102)).append(this.queue)
            .append(ByteStringDecoder.decode(byteArrayOf(), 112)).append(this.sessionIcon)
            .append(StringDecoder.decode(byteArrayOf(), 179)).append(this.sessionId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 219)).append(this.sessionName)
        return FlagDecoder.appendDecoded(byteArrayOf(), 213, builder)
    }
}
