/*
 * Registered under an ARouter path as an SdkAnalyse whose init passes a new TjEventReporter to
 * EventDispatcher.addListener.
 */
package app.analytics.tj.gdt

import android.content.Context
import app.analytics.tj.TjEventReporter
import app.debug.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

/**
 * GDT 事件统计提供者，向事件派发器注册 TJ 上报器
 */
@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyseSdk : SdkAnalyse {
    override fun init(context: Context) {
        EventDispatcher.addListener(TjEventReporter())
    }
}
