/*
 * Builds and shows a highlight guide over a view inside the first child of the fragment's list.
 * The run method finds that view, configures a Guide.Builder with its look, padding, a chart
 * component and three listeners, then stores the built guide in the shared reference and shows it.
 * Because the reference is shared, the caller can reach the same guide through it. The listeners
 * write back to the fragment: touching the target or the guide opens the first packet and sets
 * isLoaded, while showing and dismissing the guide toggles redPacketPending. Nothing is built when
 * the list has no child or that child lacks the target view.
 */
package app.chat.ui.observer

import android.view.View
import app.debug.EventDispatcher as AnalyticsUtils
import app.ui.listener.ClickListener as OnGuideClickListener
import app.ui.listener.PopupListener as OnGuidePopupListener
import app.ui.listener.ViewTouchListener as OnGuideTouchListener
import app.base.log.Logger
import app.logging.level.LogLevel as LogConfig
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

/**
 * 创建一个Runnable的实现类，用于处理指导设置的逻辑。
 */
class GuideSetupRunnable(val fragment: HomeFragment, val guideRef: Ref.ObjectRef<Guide?>) : Runnable {
    /**
     * 运行方法，用于处理指导设置的逻辑。
     */
    override fun run() {
        // 获取HomeFragment的绑定信息
        val binding = fragment.binding
        // 获取绑定信息中的指导设置容器
        val guideContainer = binding.recyclerView
        // 获取指导设置容器中的子视图
        val targetView = guideContainer.getChildAt(0)
        // 如果子视图不为空，则处理指导设置的逻辑
        if (targetView != null) {
            // 输出调试信息
            if (LogConfig.isLoggable(1)) {
                Logger.tag(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 158) + HomeFragment::class.java.simpleName)
                    .d((oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 86) + targetView).toString())
            }
            // 获取子视图中的目标视图
            val packetView = targetView.findViewById<View>(R.id.c3t)
            // 如果目标视图不为空，则处理指导设置的逻辑
            if (packetView != null) {
                // 创建指导设置构建器
                val builder = Guide.Builder()
                builder.setTargetView(packetView)
                builder.setAlpha(150)
                builder.setHighlightCorner(10)
                builder.config.outsideTouchable = false
                builder.setOverlayTarget(false)
                builder.setPaddingLeft(20)
                builder.setPaddingTop(20)
                builder.setPaddingRight(20)
                builder.setPaddingBottom(8)
                builder.addComponent(ChartComponent(fragment.requireActivity()))
                // A target click and a view touch both set isLoaded and call openFirstPacket, so
                // either gesture leaves the fragment in the same state.
                builder.setOnTargetClickListener(object : OnGuideClickListener {
                    override fun onClick(view: View?): Boolean {
                        fragment.isLoaded = true
                        fragment.openFirstPacket()
                        return true
                    }
                })
                builder.setOnViewTouchListener(object : OnGuideTouchListener {
                    override fun onViewTouch(view: View?, hasFocus: Boolean): Boolean {
                        fragment.openFirstPacket()
                        fragment.isLoaded = true
                        return true
                    }
                })
                // redPacketPending is true exactly while the guide is on screen, and onShow also
                // records an analytics event.
                builder.setPopupListener(object : OnGuidePopupListener {
                    override fun onShow() {
                        AnalyticsUtils.recordName(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 69))
                        fragment.redPacketPending = true
                    }

                    override fun onDismiss() {
                        fragment.redPacketPending = false
                    }
                })
                // 构建指导设置
                guideRef.element = builder.build(fragment.requireActivity())
                // 显示指导设置
                guideRef.element?.show(fragment.requireActivity())
            }
        }
    }
}
