package app.chat.model.group.source.entity

import app.debug.AppProxy
import com.google.gson.annotations.SerializedName as oOoo00Oo

/** The group list request of RedPackApi.getSession: the app's identity, as QueueRequest sends it. */
class GroupListRequest {
    @oOoo00Oo("appid") private val appid: String = AppProxy.getAppId()
    @oOoo00Oo("timestamp")
    private val timestamp: String = System.currentTimeMillis().toString()
    @oOoo00Oo("pid")
    private val pid: String = AppProxy.getProjectId()
}
