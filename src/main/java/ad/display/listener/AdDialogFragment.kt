/*
 * Shows a cached ad for placementId inside a transparent, wrap-content dialog; if nothing is
 * cached for that placement, it asks the loader to preload it and closes at once. The binding must
 * be created in createBinding before onViewCreated uses its ad container and close button. Status
 * callbacks from the renderer drive logging and dismissal, and every destruction of the view posts
 * result -1.
 */
package ad.display.listener

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.ad.action.AdLoader
import ad.display.listener.AdLoader as AdDialogRenderer
import app.login.nav.debounceClicks
import app.debug.EventDispatcher
import app.drawable.DialogAdBinding
import app.ui.ad.dialog.view.AdDialogView
import app.core.logging.Logger
import app.util.text.codec.bytes.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import core.text.StringDecoder

class AdDialogFragment : BtnDialogFragment() {
    /**
     * This must be set before the view is created, because onViewCreated reads it both for the
     * cache check and for the render call.
     */
    @JvmField
    var placementId: String = StringDecoder.decode(byteArrayOf(), 23)
    /**
     * This is assigned inside createBinding through also, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAdBinding
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<DialogAdBinding>(inflater, R.layout.rbt, parent, false, null).also { binding = it }
    }

    override fun onDestroyView() {
        // The result is posted before the superclass teardown on every path, including after an ad
        // was shown.
        postResult(-1)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a cached ad is rendered; an uncached placement is preloaded so that a later open
        // can find it, and this dialog closes without rendering.
        if (AdLoader.instance.isCached(placementId)) {
            val adDialogView = AdDialogView()
            AdDialogRenderer.showAd(placementId, binding.flAdContainer, this, adDialogView) { status: AdStatus ->
                Log.d(StringDecoder.decode(byteArrayOf(), 236), ByteStringDecoder.decode(byteArrayOf(), 141) + status)
                // Dispatched by AdStatus ordinal.
                when (status.ordinal) {
                    // Ordinal 3 records an event name and calls logStart, ordinal 4 calls
                    // logPause, ordinal 7 closes the dialog, and any other ordinal only reaches
                    // the debug log.
                    3 -> {
                        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 48))
                        Logger.logStart()
                    }

                    4 -> {
                        Logger.logPause()
                    }

                    7 -> {
                        dismissAllowingStateLoss()
                    }
                }
            }
        } else {
            AdLoader.instance.preload(placementId)
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        // The close button is wired in both branches and calls logStop before dismissing.
        debounceClicks(binding.ivClose) {
            Logger.logStop()
            dismissAllowingStateLoss()
        }
    }


    /**
     * With a transparent background and a wrap-content width, the ad layout alone sets the
     * dialog's visible size.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun clearState() {
        // do nothing.
    }

    companion object {
        init {
            // Decoded at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }
}
