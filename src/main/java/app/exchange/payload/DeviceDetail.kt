/*
 * A Gson-mapped record for one session entry, carrying ids, display strings and two message-time
 * bounds. The class gives value semantics over all seven fields, so two instances are equal and
 * hash alike whenever every field matches, whatever their visibility. toString joins decoded
 * labels and the field values, then finishes through FlagDecoder.
 */
package app.exchange.payload

import com.google.gson.annotations.SerializedName
import app.support.bytes.codec.ByteStringDecoder
import app.support.flags.codec.FlagDecoder
import strings.codec.StringDecoder

class DeviceDetail {
    @SerializedName("gid")
    private var gid: Int = 0

    @SerializedName("pid")
    var pid: String = ""

    @SerializedName("sessionIcon")
    var sessionIcon: String? = null

    @SerializedName("sessionId")
    var sessionId: String? = null

    @SerializedName("sessionName")
    var sessionName: String? = null

    @SerializedName("minMsgTime")
    private var minMsgTime: Int = 10

    @SerializedName("maxMsgTime")
    private var maxMsgTime: Int = 5

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeviceDetail) {
            return false
        }
        // Nullable strings compare with ==, so two nulls count as equal.
        return gid == other.gid && pid == other.pid && sessionIcon == other.sessionIcon && sessionId == other.sessionId && sessionName == other.sessionName && minMsgTime == other.minMsgTime && maxMsgTime == other.maxMsgTime
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier fold in field order, where a null counts as 0 and
        // overflow wraps. With the defaults, the fold stays 0 through sessionName, then becomes
        // 0*31+10 = 10 and 10*31+5 = 315.
        return (((((((((this.gid * 31) + this.pid.hashCode()) * 31) + (this.sessionIcon?.hashCode() ?: 0)) * 31) + (this.sessionId?.hashCode() ?: 0)) * 31) + (this.sessionName?.hashCode() ?: 0)) * 31 + this.minMsgTime) * 31 + this.maxMsgTime
    }

    override fun toString(): String {
        // The labels come from decoder calls and each is followed by its field; a null field is
        // appended as the text null.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 8)).append(this.gid)
            .append(StringDecoder.decode(byteArrayOf(), 185)).append(this.pid)
            .append(ByteStringDecoder.decode(byteArrayOf(), 205)).append(this.sessionIcon)
            .append(StringDecoder.decode(byteArrayOf(), 25)).append(this.sessionId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 24)).append(this.sessionName)
            .append(ByteStringDecoder.decode(byteArrayOf(), 183)).append(this.minMsgTime)
            .append(ByteStringDecoder.decode(byteArrayOf(), 102)).append(this.maxMsgTime)
        return FlagDecoder.appendDecoded(byteArrayOf(), 175, builder)
    }
}
