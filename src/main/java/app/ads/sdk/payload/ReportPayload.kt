/*
 * Holds report fields that Gson fills by reflection from the JSON keys dpId, url, taskid and
 * model. The private setters stop code outside the class from assigning them after
 * deserialization.
 */
package app.ads.sdk.payload

import com.google.gson.annotations.SerializedName
import app.util.text.codec.strings.ByteStringDecoder
import crypt.text.StringDecoder

class ReportPayload {

    @field:SerializedName("dpId")
    var dpId: String = ""
        private set

    @field:SerializedName("url")
    var url: String = ""
        private set

    @field:SerializedName("taskid")
    var taskId: String = ""
        private set

    @field:SerializedName("model")
    var model: String = StringDecoder.decode(
        byteArrayOf(
            68
        ), 116
    )
        private set

    companion object {
        /**
         * Runs once when the companion is initialised, and the decoded results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(-72), 136)
            StringDecoder.decode(byteArrayOf(-15), 192)
            ByteStringDecoder.decode(byteArrayOf(), 105)
        }
    }
}
