package app.module.news.impl.browser.detail

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.logging.AdLog

/**
 * 网页详情页横幅的结果回调：记录横幅加载的结果
 */
object BannerErrorListener : ConsumerAction<AdResult<AdConfig>> {
    override fun accept(data: AdResult<AdConfig>) {
        AdLog.log(AdLog.TAG, "banner", "${data.status} ${data.message}")
    }
}
