package app.exchange.payload

import app.debug.AppProxy
import com.google.gson.annotations.SerializedName as oOoo00Oo

public class QueueRequest(queueNum: String, session: String) {
    @oOoo00Oo("queueNum")
    private val queueNum: String = queueNum
    @oOoo00Oo("session")
    private val session: String = session
    @oOoo00Oo("appid") private val appid: String = AppProxy.getAppId()
    @oOoo00Oo("timestamp")
    private val timestamp: String = System.currentTimeMillis().toString()
    @oOoo00Oo("pid")
    private val pid: String = AppProxy.getProjectId()

}
