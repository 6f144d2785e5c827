/*
 * Common string fields shared by the reward parameter classes; each defaults to empty and Gson
 * writes it under its annotated JSON key.
 */
package app.reward.params

import com.google.gson.annotations.SerializedName

open class CommonParams {
    @SerializedName("lsn")
    var lsn: String = ""

    @SerializedName("appid")
    var appid: String = ""

    @SerializedName("prjid")
    var prjid: String = ""

    @SerializedName("imei")
    var imei: String = ""

    @SerializedName("cha")
    var cha: String = ""

    @SerializedName("sign")
    var sign: String = ""
}
