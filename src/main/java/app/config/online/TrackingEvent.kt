/*
 * Gson-mapped event whose defaults come from StringDecoder and ByteStringDecoder, with checks
 * against decoded values and a tolerant parse of the action code.
 */
package app.config.online

import app.protect.text.StringDecoder
import com.google.gson.annotations.SerializedName
import protect.text.ByteStringDecoder

/**
 * 上报事件数据
 */
data class TrackingEvent(
    @SerializedName(/* value = */ "atCtr") private val atCtr: String? = StringDecoder.decode(byteArrayOf(), 166),
    @SerializedName(/* value = */ "atTime") val atTime: Long = 0L,
    @SerializedName(/* value = */ "reportCtr") private val reportCtr: String? = ByteStringDecoder.decode(byteArrayOf(), 225),
    @SerializedName(/* value = */ "actType") private val actType: String = StringDecoder.decode(byteArrayOf(), 172)
) {
    fun hasAtCtr() = atCtr == StringDecoder.decode(byteArrayOf(), 239)

    /**获取动作代码，解析失败时为0*/
    fun getActTypeCode(): Int {
        return try {
            // "12" yields 12, while "1.5" throws NumberFormatException, caught below, so 0 is
            // returned.
            actType.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun hasReportCtr() = reportCtr == StringDecoder.decode(byteArrayOf(), 185)
}
