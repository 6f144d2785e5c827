/*
 * Builds a dialog from an ARouter route, passing the section's subtitle and label as string
 * extras, plus the footer when it is present. It then shows the dialog and, on each result, opens
 * the ad page through the dialog2 AdLauncher. If the route yields anything other than a
 * BtnDialogFragment, the code only logs and stops. A result opens the ad page only while the
 * activity is alive and resumed, and ad status callbacks go to AdStatusReporter.
 */
package app.ad.launch2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import app.comment.data.TabSection
import app.ad.dialog2.AdLauncher as AdActivityLauncher
import app.lifecycle.util.LogHelper
import com.vellafen.api.biz.ad.AdActivity
import com.util.text.codec.internal.StringDecoder
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import o0O00o00.oO0o0o.oOOo0OO

object AdLauncher {
    init {
        StringDecoder.decode(byteArrayOf(), 48)
    }

    /**
     * 通过路由获取弹窗并展示，弹窗回调时跳转广告展示页
     *
     * @param act 上下文
     * @param postPlace 弹窗数据
     */
    fun launch(
        act: FragmentActivity,
        postPlace: TabSection,
    ) {
        val card = ARouter.getInstance().build(oOOo0OO.ooO0Oo(byteArrayOf(), 60))
            .withString(
                StringDecoder.decode(byteArrayOf(), 57),
                postPlace.subtitle
            )
            .withString(
                StringDecoder.decode(byteArrayOf(), 147),
                postPlace.getLabel().toString()
            )
        // The footer extra is added only when non-empty, so an empty footer is never put into the
        // route.
        if (postPlace.footer.isNotEmpty()) {
            card.withString(
                StringDecoder.decode(byteArrayOf(), 80), postPlace.footer
            )
        }
        // navigation() resolves the route and returns the built object, and its runtime type
        // decides which branch runs below.
        val fg = card.navigation()
        // Any result that is not a BtnDialogFragment, including null, is logged under a decoded
        // tag and the launch ends without showing anything.
        if (fg !is BtnDialogFragment) {
            val tag = StringDecoder.decode(byteArrayOf(), 118)
            // 逐字节异或还原文本
            val bytes = byteArrayOf()
            for (index in 42 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (84 xor bytes[0].toInt()).toByte()
            LogHelper.logInfo(tag, String(bytes, Charsets.UTF_8))
            return
        }
        val manager = act.supportFragmentManager
        // The dialog is shown on the activity's own fragment manager under the fragment's existing
        // tag. Each emitted result is handled in onNext.
        fg.showForResult(manager, fg.tag).subscribeBy(onNext = {
            if (!act.isDestroyed && !act.isFinishing) {
                // The ad page is started only in the RESUMED state. A result that arrives in any
                // other state is dropped, not queued.
                if (act.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // 逐字节异或还原文本
                    val bytes = byteArrayOf()
                    for (index in 8 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (116 xor bytes[0].toInt()).toByte()
                    val scene = String(bytes, Charsets.UTF_8)
                    // The AdInfo is marked inactive before launch, and AdStatusReporter receives
                    // the status callbacks for this launch.
                    AdActivityLauncher.launch(
                        act, AdActivity.AdInfo(scene)
                            .apply { isActive = false }, true, AdStatusReporter
                    )
                }
            }
        })
    }
}
