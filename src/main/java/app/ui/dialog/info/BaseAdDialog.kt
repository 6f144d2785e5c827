/*
 * Base for full-screen, transparent dialogs whose closing can be delayed by a splash ad. When
 * shouldShowAd() is true, dismissAllowingStateLoss starts the ad instead of closing, and
 * postResult keeps any result in pendingValue. The ad callback later delivers that value and does
 * the real dismiss once the ad is closed or fails. shouldPostResult switches between the two
 * modes: it starts true and is set false just before the held value is delivered, so postResult
 * then passes the value straight to the superclass.
 */
package app.ui.dialog.info

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.WindowManager
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BaseBindingDialogFragment
import app.debug.EventDispatcher
import ad.display.listener.AdLoader
import app.stats.state.PopTypeState as PopState
import app.util.codec.text.decode.ByteStringDecoder
import app.util.format.text.StringFormatter
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

abstract class BaseAdDialog<T> : BaseBindingDialogFragment<T>() {

    /**
     * True while results are still held back. It is cleared only in the CLOSED or FAILED branch
     * and is never set back to true here.
     */
    var shouldPostResult = true
    /**
     * Last result kept by postResult. A later call overwrites an earlier one, so only the newest
     * value is delivered.
     */
    var pendingValue: T? = null

    /**
     * Decides both whether dismissal waits for an ad and whether postResult holds results. It is
     * asked again on each call, so the two stay in step only if its answer does not change between
     * them.
     */
    abstract fun shouldShowAd(): Boolean

    override fun dismissAllowingStateLoss() {
        if (shouldShowAd()) {
            AdLoader.loadSplashAd(
                StringDecoder.decode(byteArrayOf(), 113),
                childFragmentManager
            ) {
                when (it) {
                    // Closed and failed ads end the same way. Clearing shouldPostResult first
                    // makes postResult forward the value instead of storing it again, and only
                    // then is the dialog really dismissed. With no pending value, only the dismiss
                    // happens.
                    AdStatus.CLOSED, AdStatus.FAILED -> {
                        shouldPostResult = false
                        val value = pendingValue
                        if (value != null) {
                            postResult(value)
                        }
                        super.dismissAllowingStateLoss()
                    }

                    AdStatus.DISPLAY -> {
                        // While the ad is displayed the dialog stays open. The popup type is only
                        // reported here, and nothing is reported for EMPTY.
                        if (PopState.popType == PopType.EMPTY) {
                            return@loadSplashAd
                        }
                        if (PopState.popType == PopType.ANSWER) {
                            StringFormatter.showMessage(
                                StringDecoder.decode(byteArrayOf(), 124),
                                StringDecoder.decode(byteArrayOf(), 43),
                                StringFormatter.format(
                                    byteArrayOf(),
                                    115,
                                    StringBuilder().apply {
                                        append(StringDecoder.decode(byteArrayOf(), 136))
                                        append(PopState.popType.value)
                                    }
                                ))
                        } else {
                            EventDispatcher.recordName(
                                ByteStringDecoder.decode(
                                    byteArrayOf(),
                                    118
                                ) + PopState.popType.value + ByteStringDecoder.decode(
                                    byteArrayOf(), 214
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // Without an ad the dialog closes at once.
            super.dismissAllowingStateLoss()
        }
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onStart() {
        super.onStart()
        val window = this.dialog?.window
        // Dims the content behind the dialog by 0.80, and the attributes are written back so the
        // window applies the change.
        window?.getAttributes()?.apply {
            dimAmount = 0.80f
        }
        window?.setAttributes(window.getAttributes())
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Empty hook, called from onDestroyView after the view is torn down; subclasses can override
     * it to reset their own state.
     */
    override fun clearState() {

    }

    // While an ad is pending, the result is held back until the ad closes or fails
    override fun postResult(value: T) {
        // Example: with an ad due and shouldPostResult true, postResult(x) only stores x. After
        // CLOSED, shouldPostResult is false, so the same call reaches super.
        if (shouldShowAd() && shouldPostResult) {
            pendingValue = value
        } else {
            super.postResult(value)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearState()
    }
}
