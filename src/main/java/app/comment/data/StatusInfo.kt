/*
 * Gson model of a named status with a code; isOk compares the status to one fixed value.
 */
package app.comment.data

import app.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName

data class StatusInfo(
    @SerializedName("name") val name: String,
    @SerializedName("c") val code: String,
    @SerializedName("status") val status: String
) {
    constructor() : this("", "", "")
    val isOk: Boolean get() = status == ByteStringDecoder.decode(byteArrayOf(), 229)
}
