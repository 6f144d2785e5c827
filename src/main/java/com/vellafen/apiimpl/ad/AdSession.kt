package com.vellafen.apiimpl.ad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ad.click.AdSlotInfo
import app.ad.click.AdViewBase
import app.ad.functional.BiAction
import app.ad.functional.ConsumerAction
import app.ad.loader.AdStatusListener
import app.ad.loader.slot.SlotLoadTask
import android.widget.FrameLayout
import app.ad.render.AdCard
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.ad.slot.AdParam
import app.sdk.core.common.host.binding.Host
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/**
 * One showing of an ad: loads the slot's ad through the queue, shows it in its host once loaded, and tells the
 * caller each status as the screens know it.
 */
class AdSession(
    val config: AdConfig,
    val ad: AdParam,
    val callback: ConsumerAction<AdResult<AdConfig>>,
) : ADManager.OpenListener {

    @Suppress("UNCHECKED_CAST")
    private val task = SlotLoadTask(config, ad, AdStatusListener(this) as BiAction<AdStatus, String>)
    private var host: Host? = null
    var group: AdSlotInfo? = null

    fun bind(container: Host, group: AdSlotInfo?, parentSlot: AdSlotInfo?) {
        host = container
        this.group = group ?: parentSlot
        container.setTag(this)
        config.request?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) release()
        })
        task.startLoad()
    }

    /** A status of the load task. */
    fun O000OOO0(status: AdStatus, message: String) {
        status.toApiStatus()?.let { callback.accept(AdResult(config, it, message)) }
        if (status == AdStatus.LOAD_SUCCESS) show()
    }

    private fun show() {
        val current = host ?: return
        val param = task.adWrapper?.adParam ?: return
        if (!current.matchesTag(this)) return
        val style = group
        val parent = current.getParent()
        if (style !is AdViewBase || parent == null) {
            ADManager.getInstance().openAD(param, parent, this)
            return
        }
        // in the caller's template: the SDK's ad view goes into the style's layout
        val adView = FrameLayout(parent.context)
        parent.addView(style.inflate(parent.context, parent, AdCard(0, "", "", adView, 0, null, "", "", null)))
        ADManager.getInstance().openAD(param, adView, this)
    }

    fun release() {
        host?.let { if (it.matchesTag(this)) it.close() }
        host = null
        task.release()
    }

    override fun onShow(param: ADParam) = task.onAdShowSuccess(param)

    override fun onClick(param: ADParam) = task.onAdClick(param)

    override fun onReward(param: ADParam) = task.onAdReward(param)

    override fun onClose(param: ADParam) {
        task.onAdClose(param)
        task.release()
    }

    override fun onShowFail(param: ADParam, code: String, message: String) =
        task.onAdShow(param, app.sdk.ad.core.AdError(code, message, "", ""))
}
