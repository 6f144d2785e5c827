package app.chat.model.group.source.entity

import app.debug.AppProxy
import com.google.gson.annotations.SerializedName

/** The group list request of RedPackApi.getSession: the app's identity, as QueueRequest sends it. */
class GroupListRequest {
    @SerializedName("appid") private val appid: String = AppProxy.getAppId()
    @SerializedName("timestamp")
    private val timestamp: String = System.currentTimeMillis().toString()
    @SerializedName("pid")
    private val pid: String = AppProxy.getProjectId()
}
