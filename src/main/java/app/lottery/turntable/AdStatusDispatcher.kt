/*
 * Handles ad status callbacks for the turntable's splash ad by recording an event, scheduling the
 * gold query through TurntableStartTask, or showing a string-resource message.
 */
package app.lottery.turntable

import cn.dwkandroidrwd.hypctsoptic.R
import app.debug.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.util.ui.message.MessageHelper
import o0O00o00.oO0o0o.oOOo0OO

class AdStatusDispatcher(val owner: TurntableStateObserver<*>) : (AdStatus) -> Unit {

    // 广告回调，按状态序号分支处理
    override fun invoke(status: AdStatus) {
        // The match is on ordinal position, so reordering the AdStatus constants changes which
        // branch runs. Other ordinals are ignored.
        when (status.ordinal) {
            3 -> {
                EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 226))
            }

            6 -> {
                val fragment = owner.holder.fragment
                fragment.fragmentDelegate.post(TurntableStartTask(this))
            }

            7 -> {
                val string = owner.holder.fragment.getString(R.string.avp)
                MessageHelper.show(byteArrayOf(), 48, string, string)
            }

            else -> {
            }
        }
    }
}
