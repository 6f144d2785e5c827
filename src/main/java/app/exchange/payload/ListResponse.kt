/*
 * Same envelope as DataResponse but with data as a list of T; the two classes share no base type,
 * so each keeps its own isOk and hasData.
 */
package app.exchange.payload

import com.google.gson.annotations.SerializedName

open class ListResponse<T> {    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: List<T>? = null

    fun isOk(): Boolean = code == 200

    /**
     * An empty list still counts as having data; only a missing or null data key returns false.
     */
    fun hasData(): Boolean = data != null

    override fun toString(): String {
        return oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 169) + code +
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 101) + message +
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 218) + data + ")"
    }
}
