/*
 * Shows a full-screen ad in a black dialog that the user cannot cancel, and closes it when the ad
 * ends. newInstance keeps the config and result listener in plain fields. onViewCreated hands an
 * empty FrameLayout to AdLoader as the ad's host and passes each AdResult to the listener. A CLOSE
 * or ERROR result clears the listener and dismisses the dialog.
 */
package app.sdk.ui.view.splash.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ad.action.AdLoader
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.host.view.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 全屏广告弹窗：在整屏的容器中展示激励视频或全屏广告，广告关闭或失败时关闭弹窗
 */
class SplashAdDialog : DialogFragment() {

    /**
     * Set only by newInstance, not kept in the fragment's arguments, so a dialog the system
     * recreates has none and closes itself in onViewCreated.
     */
    private var config: SplashDialogConfig? = null
    private var listener: ConsumerAction<AdResult<AdConfig>>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set after super.onStart, so the dialog window fills the whole screen instead
        // of its default width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cfg = config
        if (cfg == null) {
            dismissAllowingStateLoss()
            return
        }
        AdLoader.instance.loadAd(cfg.posId, ViewGroupHost(view as ViewGroup), viewLifecycleOwner, null) { result ->
            listener?.accept(result)
            if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) {
                // Clearing the listener means no result after the first CLOSE or ERROR reaches the
                // caller.
                listener = null
                // The result can arrive after the activity has saved its state, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        show(fragmentManager, tag)
    }

    companion object {
        @JvmStatic
        fun newInstance(config: SplashDialogConfig, listener: ConsumerAction<AdResult<AdConfig>>): SplashAdDialog {
            return SplashAdDialog().apply {
                this.config = config
                this.listener = listener
            }
        }
    }
}
