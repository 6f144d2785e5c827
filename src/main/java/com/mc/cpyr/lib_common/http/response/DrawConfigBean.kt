/*
 * Gson maps a server response into these fields. Every field is nullable, so a key missing from
 * the JSON becomes null.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(

        @SerializedName("errmsg") val errmsg: String?,
        @SerializedName("error")  val error: Int?,
        @SerializedName("data") val data: Data?

) : Serializable {

    /**
     * The nested Data is also Serializable; otherwise Java serialization of a DrawConfigBean with
     * non-null data would fail.
     */
    data class Data(

            @SerializedName("timestamp")
            private var timestamp: String?,
            @SerializedName("loginDays")
            private var loginDays: Int?,
            @SerializedName("descriptionUrl")
            private var descriptionUrl: String?,
            @SerializedName("withdrawActivity")
            private var withdrawActivity: ArrayList<Any?>?,
            @SerializedName("withdrawHistory")
            private var withdrawHistory: ArrayList<Any?>?,
            @SerializedName("sign")
            private var sign: String?
    ) : Serializable

}
