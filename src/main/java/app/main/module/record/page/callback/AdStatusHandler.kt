/*
 * Callback for ad status changes that ignores every status it receives.
 */
package app.main.module.record.page.callback

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// 广告状态处理器
object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) = Unit

}
