/*
 * Shows a reward dialog that reads the amount, pop name and read-only flag from its arguments,
 * fills the amount texts, embeds a banner ad and, on confirm, loads a full-screen ad before
 * closing. onActivityCreated sets the shared PopState.popType, and every later listener reads it
 * to choose between dispatchEvent with a map (ANSWER), recordName with a built name (any other
 * non-EMPTY type), or nothing (EMPTY). binding is set in createBinding, which must run before
 * onActivityCreated and refreshView touch the views. Every close path shown sets value to -1 and
 * calls dismissAllowingStateLoss.
 */
package app.ui.dialog.info

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.debug.EventDispatcher
import app.base.core.FragmentEventHub
import ad.display.listener.AdLoader
import app.ui.view.ContentFragment
import app.animation.fly.SpanStyler
import app.stats.state.PopTypeState as PopState
import app.main.module.ui.pop.databinding.RewardPopBinding
import app.util.codec.string.decode.ByteStringDecoder
import app.util.text.format.StringFormatter
import cn.dwkandroidrwd.hypctsoptic.R
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import o0O00o00.oO0o0o.oOOo0OO

/**
 * Dialog whose result type is Int; each close path here sets value to -1 before dismissing.
 */
class RewardPopFragment() : BaseAdDialog<Int>() {

    /**
     * Assigned inside createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RewardPopBinding
    /**
     * Set once in onActivityCreated, then read by the confirm listener to choose between loading
     * an ad and closing at once.
     */
    var readOnly = false
    /**
     * Backs shouldShowAd; the only write shown sets it to false for read-only dialogs.
     */
    var canDismiss = false
    /**
     * Used by the ON_DISMISS branch, so the dismissal runs through adController.post rather than
     * directly inside the ad callback.
     */
    val adController = FragmentEventHub(this)
    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    /**
     * Inflates the layout without attaching it to the container, casts it to RewardPopBinding and
     * keeps it in binding for the other methods.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return (ViewDataBinding.inflateInternal(inflater, R.layout.h8k, container, false, null) as RewardPopBinding).apply {
            binding = this
        }
    }

    /**
     * Both modes show double the amount in amountText with that number coloured; for money = 50,
     * "100" is the coloured keyword. Read-only mode hides rewardPanel (GONE, no space) and
     * rewardText (INVISIBLE, space kept), and strips the confirm text's icon.
     */
    fun refreshView(money: Int, readOnly: Boolean) {
        if (readOnly) {
            binding.rewardPanel.visibility = View.GONE
            binding.rewardText.visibility = View.INVISIBLE
            val builder = StringBuilder()
                .append(oOOo0OO.ooO0Oo(byteArrayOf(), 99))
                .append(money * 2)
            binding.amountText.text = SpanStyler.colorKeyword(
                StringFormatter.appendDecodedAndBuild(byteArrayOf(), 26, builder),
                (money * 2).toString(),
                39,
                Color.parseColor(oOOo0OO.ooO0Oo(byteArrayOf(), 93)),
                false
            )
            binding.confirmText.text = oOOo0OO.ooO0Oo(byteArrayOf(), 95)
            // Clears every compound drawable and zeroes the padding, so no gap stays where the
            // icon was.
            binding.confirmText.setCompoundDrawables(null, null, null, null)
            binding.confirmText.compoundDrawablePadding = 0
        } else {
            binding.rewardPanel.visibility = View.VISIBLE
            binding.rewardText.visibility = View.VISIBLE
            val textBuilder = StringBuilder()
            // rewardText gets a decoded prefix, the plain money value and a decoded suffix, in
            // that order.
            StringFormatter.appendDecodedAndNumber(byteArrayOf(), 233, textBuilder, money)
            binding.rewardText.text = textBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 53)).toString()
            val builder = StringBuilder()
                .append(oOOo0OO.ooO0Oo(byteArrayOf(), 162))
                .append(money * 2)
            binding.amountText.text = SpanStyler.colorKeyword(
                StringFormatter.appendDecodedAndBuild(byteArrayOf(), 118, builder),
                (money * 2).toString(),
                39,
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 26)),
                false
            )
        }
    }

    /**
     * Ad display follows canDismiss, which is false whenever the dialog is read-only.
     */
    override fun shouldShowAd(): Boolean {
        return canDismiss
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so a missing amount shows as 0 and its double
        // as 0.
        val money = arguments?.getInt(ByteStringDecoder.decode(byteArrayOf(), 234)) ?: 0
        val popName = arguments?.getString(oOOo0OO.ooO0Oo(byteArrayOf(), 198))
            ?: ByteStringDecoder.decode(byteArrayOf(), 201)
        val readOnl = arguments?.getInt(oOOo0OO.ooO0Oo(byteArrayOf(), 157)) ?: 0
        // The first PopType whose goldType equals popName wins; no match gives EMPTY, which
        // silences all event calls below. Because PopState is shared, this write is also what the
        // later listeners read.
        PopState.popType = PopType.values().firstOrNull { popName == it.goldType } ?: PopType.EMPTY
        if (PopState.popType != PopType.EMPTY) {
            if (PopState.popType == PopType.ANSWER) {
                val builder = StringBuilder().append(oOOo0OO.ooO0Oo(byteArrayOf(), 214))
                    .append(PopState.popType.value)
                val s = StringFormatter.appendDecodedAndBuild(byteArrayOf(), 141, builder)
                EventDispatcher.dispatchEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 93),
                    mapOf(ByteStringDecoder.decode(byteArrayOf(), 15) to s))
            } else {
                EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 168)
                        + PopState.popType.value
                        + oOOo0OO.ooO0Oo(byteArrayOf(), 202))
            }
        }
        // Only the value 1 means read-only; 0, 2 or a missing key all leave the dialog
        // interactive.
        readOnly = readOnl == 1
        refreshView(money, readOnly)
        if (readOnly) {
            canDismiss = false
        }
        val requestId = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 133))
            ?: System.currentTimeMillis().toString()
        val type = GoldType.values().firstOrNull { it.value == popName } ?: GoldType.BUBBLE
        // Records the close for a non-EMPTY type, then closes with -1; the state-loss variant does
        // not throw when state was already saved.
        binding.closeView.setOnClickListener {
            if (PopState.popType != PopType.EMPTY) {
                if (PopState.popType == PopType.ANSWER) {
                    val builder = StringBuilder()
                        .append(ByteStringDecoder.decode(byteArrayOf(), 39))
                        .append(PopState.popType.value)
                    val s = StringFormatter.appendDecodedToString(byteArrayOf(), 46, builder)
                    EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 164),
                        mapOf(ByteStringDecoder.decode(byteArrayOf(), 221) to s))
                } else {
                    EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 191)
                            + PopState.popType.value
                            + oOOo0OO.ooO0Oo(byteArrayOf(), 106))
                }
            }
            value = -1
            dismissAllowingStateLoss()
        }
        // Shows an ad inside adContainer; the callback reacts only to SHOW_SUCCESS, recording the
        // impression with the same per-type branching.
        AdLoader.showAd(oOOo0OO.ooO0Oo(byteArrayOf(), 133), binding.adContainer, this, ContentFragment(),
            object : (AdStatus) -> Unit {
            override fun invoke(status: AdStatus) {
                if (status == AdStatus.SHOW_SUCCESS) {
                    if (PopState.popType != PopType.EMPTY) {
                        if (PopState.popType == PopType.ANSWER) {
                            val builder = StringBuilder()
                                .append(ByteStringDecoder.decode(byteArrayOf(), 25))
                                .append(PopState.popType.value)
                            val s = StringFormatter.appendDecodedAndBuild(byteArrayOf(), 122, builder)
                            EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 144),
                                mapOf(oOOo0OO.ooO0Oo(byteArrayOf(), 118) to s))

                        } else {
                            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 183)
                                    + PopState.popType.value
                                    + oOOo0OO.ooO0Oo(byteArrayOf(), 92))
                        }

                    }
                }
            }

        })
        // In read-only mode a click just closes with -1; otherwise it records the click and loads
        // a full-screen ad, which decides when the dialog closes.
        binding.confirmButton.setOnClickListener {
            if (!readOnly) {
                if (PopState.popType != PopType.EMPTY) {
                    if (PopState.popType == PopType.ANSWER) {
                        val builder = StringBuilder().append(oOOo0OO.ooO0Oo(byteArrayOf(), 90))
                            .append(PopState.popType.value)
                        val s = StringFormatter.appendDecodedToString(byteArrayOf(), 220, builder)
                        EventDispatcher.dispatchEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 126),
                            mapOf(ByteStringDecoder.decode(byteArrayOf(), 65) to s))
                    } else {
                        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 104)
                                + PopState.popType.value
                                + ByteStringDecoder.decode(byteArrayOf(), 252))
                    }

                }
                AdLoader.loadSplashAd(oOOo0OO.ooO0Oo(byteArrayOf(), 170), childFragmentManager) {
                    when(it) {
                        // Completion only sets the flag; the dialog stays open until ON_DISMISS
                        // arrives.
                        AdStatus.VIDEO_COMPLETE -> {
                            adCompleted = true
                        }
                        // A failed show is recorded but does not close the dialog, and no other
                        // path is taken here.
                        AdStatus.SHOW_FAIL -> {
                            if (PopState.popType != PopType.EMPTY) {
                                if (PopState.popType == PopType.ANSWER) {
                                    val builder = StringBuilder().append(oOOo0OO.ooO0Oo(byteArrayOf(), 1))
                                        .append(PopState.popType.value)
                                    val s = StringFormatter.appendDecodedToString(byteArrayOf(), 145, builder)
                                    EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 110),
                                        mapOf(oOOo0OO.ooO0Oo(byteArrayOf(), 240) to s))
                                } else {
                                    EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 230)
                                            + PopState.popType.value
                                            + ByteStringDecoder.decode(byteArrayOf(), 117))
                                }

                            }
                        }
                        // Closing waits for the ad's own dismissal, so a completed video and a
                        // skipped one both end here with -1.
                        AdStatus.ON_DISMISS -> {
                            adController.post {
                                value = -1
                                dismissAllowingStateLoss()
                            }
                        }
                        else -> {
                            // Only the status at ordinal 7 is logged; the others are ignored
                            if (it.ordinal == 7) {
                                Log.i(ByteStringDecoder.decode(byteArrayOf(), 162),
                                    oOOo0OO.ooO0Oo(byteArrayOf(), 224))
                            }
                        }
                    }

                }
            } else {
                value = -1
                dismissAllowingStateLoss()
            }

        }

    }

    /**
     * Stops closeView's timer while the view still exists, before the base class tears it down.
     */
    override fun onDestroyView() {
        binding.closeView.cancelTimer()
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized, for example on the first
         * newInstance call.
         */
        init {
            // The decoded values are discarded; only the calls are made
            ByteStringDecoder.decode(byteArrayOf(), 71)
            ByteStringDecoder.decode(byteArrayOf(), 59)
            oOOo0OO.ooO0Oo(byteArrayOf(), 190)
            ByteStringDecoder.decode(byteArrayOf(), 151)
            oOOo0OO.ooO0Oo(byteArrayOf(), 17)
        }

        /**
         * Packs all four values into the fragment's arguments Bundle; readOnly is passed as an Int
         * where 1 means read-only.
         */
        fun newInstance(
            money: Int,
            popName: String,
            requestId: String,
            readOnly: Int
        ): RewardPopFragment {
            val args = Bundle().apply {
                putInt(ByteStringDecoder.decode(byteArrayOf(), 252), money)
                putInt(ByteStringDecoder.decode(byteArrayOf(), 50), readOnly)
                putString(oOOo0OO.ooO0Oo(byteArrayOf(), 59), requestId)
                putString(oOOo0OO.ooO0Oo(byteArrayOf(), 56), popName)
            }
            // Arguments are attached before the fragment is shown, so onActivityCreated can read
            // them.
            return RewardPopFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * No state is reset here; the override is empty.
     */
    override fun clearState() {

    }

    /**
     * Written only by the VIDEO_COMPLETE branch of the confirm ad callback.
     */
    var adCompleted = false

    /** A confirm click: the page, the gold type, the amount and the scene; its ad's status listener posts [AdPopupRunnable]. */
    class ConfirmClickListener(val fragment: RewardPopFragment, val goldType: GoldType, val position: Int, val scene: String) {
        /**
         * Holds only a back reference to its ConfirmClickListener and has no behaviour of its own.
         */
        class AdStatusListener(val confirmClickListener: ConfirmClickListener)
    }

}
