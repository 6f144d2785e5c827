/*
 * Gson request body that carries a queue number and session along with the app and project ids and
 * a creation timestamp.
 */
package app.exchange.payload

import app.debug.AppProxy
import com.google.gson.annotations.SerializedName

public class QueueRequest(queueNum: String, session: String) {
    @SerializedName("queueNum")
    private val queueNum: String = queueNum
    @SerializedName("session")
    private val session: String = session
    @SerializedName("appid") private val appid: String = AppProxy.getAppId()
    /**
     * Milliseconds since the epoch as a decimal string, fixed when the object is constructed
     * rather than when it is sent.
     */
    @SerializedName("timestamp")
    private val timestamp: String = System.currentTimeMillis().toString()
    @SerializedName("pid")
    private val pid: String = AppProxy.getProjectId()

}
