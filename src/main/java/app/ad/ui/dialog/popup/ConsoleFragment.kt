/*
 * Shows an interstitial ad inside a transparent, full-screen dialog fragment and reports the
 * outcome to a listener. Callers create it through newInstance, which puts a serializable
 * WorkStatusItem in the arguments bundle and attaches the result consumer. When the view is
 * created, the item decides whether AdLoader may render the ad into the binding's ad container,
 * using handlers that receive this fragment. Otherwise the fragment sets result code -2 and
 * dismisses itself. On dismissal, a still-attached consumer receives an AdResult with status ERROR
 * and is then cleared.
 */
package app.ad.ui.dialog.popup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import cn.dwkandroidrwd.hypctsoptic.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.text.TextCipher
import app.ad.functional.ConsumerAction
import app.ad.action.AdLoader
import app.host.view.ViewGroupHost
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.ad.ui.databinding.AdDialogBinding
import app.ad.dialog2.AdDialogEventHandler
import app.ad.dialog2.ResultConsumer
import app.lifecycle.util.LogHelper
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.ContentDialog
import app.support.builder.codec.StringAppender
import app.support.text.codec.core.StringDecoder

class ConsoleFragment : BtnDialogFragment() {

    /**
     * Held only as a field, not in the arguments; onDismiss reports through it only while it is
     * non-null.
     */
    var resultConsumer: ConsumerAction<AdResult<AdConfig>>? = null
    /**
     * Stored in the arguments bundle under "item", so reading it before it is set throws from
     * requireArguments; each set replaces the whole bundle.
     */
    var item: WorkStatusItem
        get() = requireArguments().getSerializable("item") as WorkStatusItem
        set(value) { arguments = Bundle().apply { putSerializable("item", value) } }
    /**
     * Assigned in createBinding; onViewCreated reads adContainer from it, so createBinding must
     * run first.
     */
    lateinit var binding: AdDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflate = AdDialogBinding.inflate(inflater, container, false)
        binding = inflate

        // The full-screen view is visible only when the item asks for full screen, and is
        // otherwise removed from layout.
        if (item.fullScreen) {
            inflate.fullScreenView.visibility = View.VISIBLE
        } else {
            inflate.fullScreenView.visibility = View.GONE
        }

        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dim amount 0 keeps whatever is behind the dialog undarkened; the style matches getTheme.
        val dialog = ContentDialog(context, R.style.TransparentDialogTheme)
        dialog.window?.setDimAmount(0.0f)
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.TransparentDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @SuppressLint("InlinedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the status and navigation bars in sticky immersive mode so the ad can cover the
        // whole screen.
        dialog?.window?.let { window ->

            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)

            // Cutout mode exists from API 28; short-edges mode lets the window extend into a
            // display cutout.
            if (Build.VERSION.SDK_INT >= 28) {
                window.attributes = window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // Logs the key together with the forceLoad flag before deciding.
        val key = item.name
        val forceLoad = item.forceLoad
        val tag = StringDecoder.decode(byteArrayOf(), 172)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 181, builder, key)
        LogHelper.logInfo(tag, builder.append(TextCipher.decode(byteArrayOf(), 159)).append(forceLoad).toString())

        // The ad is shown only for a non-empty key that is cached or force-loaded
        var canShow = false
        // Empty key: logs, canShow stays false, and the else branch below reports -2 and
        // dismisses.
        if (key.isEmpty()) {
            LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 235), StringDecoder.decode(byteArrayOf(), 8))
        } else if (!forceLoad) {
            // Not forced and not cached: isAdLoaded is called with its result ignored, and canShow
            // stays false.
            if (!AdLoader.instance.isCached(key)) {
                LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 52), TextCipher.decode(byteArrayOf(), 17))
                AdLoader.instance.isAdLoaded(key)
            } else {
                canShow = true
            }
        } else {
            canShow = true
        }

        if (canShow) {
            val loader = AdLoader.instance
            val host = ViewGroupHost(binding.adContainer)
            val onResult = ResultConsumer(this@ConsoleFragment)
            val onEvent = AdDialogEventHandler(this@ConsoleFragment)
            // The host wraps the ad container so the loader renders into this dialog's layout.
            loader.loadInterstitial(key, host, this, onResult, onEvent)
        } else {
            // -2 marks the case where no ad was loaded; dismissAllowingStateLoss avoids an
            // exception if state was already saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Width and height fill the screen, anchored at top centre.
     */
    override fun getWindowGravity(): Int = Gravity.CENTER_HORIZONTAL or Gravity.TOP

    override fun getBackgroundDrawable(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    /**
     * The status sent is always ERROR; only the message depends on item.failed.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        resultConsumer?.let {
            val message =
                if (item.failed) {
                    StringDecoder.decode(byteArrayOf(), 201)
                } else {
                    TextCipher.decode(byteArrayOf(), 2)
                }

            it.accept(AdResult(AdConfig(item.name), AdStatus.ERROR, message))
        }
        // Cleared after use so a later dismissal does not call the consumer again.
        resultConsumer = null
    }

    override fun clearState() {
    }

    /**
     * Serializable so it can be stored in the arguments bundle; failed is outside the constructor
     * and so ignored by equals and hashCode.
     */
    class WorkStatusItem(
        val name: String,
        val forceLoad: Boolean,
        val flag: Boolean,
        val fullScreen: Boolean
    ) : java.io.Serializable {
        var failed: Boolean = false

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextCipher.decode(byteArrayOf(), 25))
                .append(name)
                .append(TextCipher.decode(byteArrayOf(), 23))
                .append(forceLoad)
                .append(StringDecoder.decode(byteArrayOf(), 107))
                .append(flag)
                .append(StringDecoder.decode(byteArrayOf(), 210)).append(fullScreen)
            return StringAppender.appendAndBuild(byteArrayOf(42), 3, builder)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WorkStatusItem) return false

            return name == other.name &&
                    forceLoad == other.forceLoad &&
                    flag == other.flag &&
                    fullScreen == other.fullScreen
        }

        /**
         * Folds each flag in as 1 or 0 after multiplying by 31; with name hash h and all flags
         * true the result is ((h*31+1)*31+1)*31+1.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (if (forceLoad) 1 else 0)
            result = 31 * result + (if (flag) 1 else 0)
            result = 31 * result + (if (fullScreen) 1 else 0)
            return result
        }
    }

    companion object DebugItem {

        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            // Result is discarded
            StringDecoder.decode(byteArrayOf(), 213)
        }

        /**
         * Sets the item before the fragment is shown, because createBinding and onViewCreated both
         * read it.
         */
        fun newInstance(
            data: WorkStatusItem,
            listener: ConsumerAction<AdResult<AdConfig>>
        ): ConsoleFragment {
            val fragment = ConsoleFragment()
            fragment.item = data
            fragment.resultConsumer = listener
            return fragment
        }
    }
}
