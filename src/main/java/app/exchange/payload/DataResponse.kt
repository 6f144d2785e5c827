/*
 * Generic Gson envelope for a response whose data is one object of type T; deserialization fills
 * code, message and data.
 */
package app.exchange.payload

import com.google.gson.annotations.SerializedName

open class DataResponse<T> {    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: T? = null

    /**
     * Success means only code 200; data may still be null, which hasData checks separately.
     */
    fun isOk(): Boolean = code == 200

    fun hasData(): Boolean = data != null

    override fun toString(): String {
        return o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 2) + code +
            o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 29) + message +
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 104) + data + ")"
    }
}
