/*
 * Shows a reward dialog pinned to the top of the screen with the gold amount read from its
 * arguments, an ad in its container and a close button that stays locked through a short
 * countdown. The view setup, the ad request and the countdown all start in onActivityCreated. The
 * countdown's subscription is kept in a CompositeDisposable that onDestroyView disposes and
 * clears, so each new view starts a fresh container.
 */
package app.ad.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import ad.display.listener.AdLoader
import app.animation.fly.LottieOverlay
import app.codec.ByteStringDecoder
import app.debug.EventDispatcher
import app.drawable.ConfirmBinding
import app.core.logging.Logger
import cn.dwkandroidrwd.hypctsoptic.R
import codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RewardDialogFragment : BaseBindingDialog<ConfirmBinding>() {

    /**
     * Read from the arguments with a default of 0, so a missing argument or missing arguments show
     * 0.
     */
    private var goldAmount: Float = 0f
    /**
     * The overlay is created only on first access of its value.
     */
    val injector = lazy { LottieOverlay() }
    private var countdownDisposable: CompositeDisposable? = null


    override fun createBinding2(inflater: LayoutInflater, parent: ViewGroup?): ConfirmBinding {
        return ConfirmBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.eventName(StringDecoder.decode(byteArrayOf(), 161))

        // Stores this fragment as a tag on the gold view under its own id key, so view-side code
        // can reach the dialog.
        binding.goldView.setTag(R.id.z4a, this)

        goldAmount = arguments?.getFloat(ByteStringDecoder.decode(byteArrayOf(), 249), 0f) ?: 0f
        // For example, an amount of 1.5 gives "+1.5元", and the span below enlarges the text from
        // the found index to the end at 20dp.
        var msg = SpannableString("+" + goldAmount + "元")
        val index = msg.indexOf(StringDecoder.decode(byteArrayOf(), 197))
        msg.setSpan(AbsoluteSizeSpan(20, true), index, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.amountText.text = msg
        binding.closeButton.setOnClickListener {
            // Sets the negative result before dismissing; allowing state loss keeps the dismiss
            // from throwing after state is saved.
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener(DismissClickListener(this@RewardDialogFragment))
        binding.confirmButton.addOnLayoutChangeListener(ArrowPositionListener(this@RewardDialogFragment))

        AdLoader.showAd(
            StringDecoder.decode(byteArrayOf(), 194),
            binding.adContainer,
            this@RewardDialogFragment, callback = { status: AdStatus ->
                when (status.ordinal) {
                    3 -> {
                        Logger.logError()
                        EventDispatcher.eventName(StringDecoder.decode(byteArrayOf(), 246))
                    }

                    4 -> {
                        EventDispatcher.eventName(ByteStringDecoder.decode(byteArrayOf(), 91))
                    }

                    else -> {}
                }
            }
        )

        binding.goldView.setGoldNum(goldAmount)
        // Needed because onDestroyView disposes and nulls the container.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        val countdown = 3L
        // Emits 0 through 3 once a second, so the button shows 3, 2, 1, 0; on the last tick its
        // text is cleared, it is enabled and its background is changed.
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countdown + 1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { second ->
                var lastSecond = countdown - second
                binding.closeButton.text = "${lastSecond}"
                if (second == countdown) {
                    binding.closeButton.isEnabled = true
                    binding.closeButton.text = ""
                    binding.closeButton.setBackgroundResource(R.drawable.j0r)
                }
            })
        countdownDisposable?.add(disposable)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks so they no longer write to this view's binding.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }


    override fun onStart() {
        super.onStart()

        // Applied on every start, and only when a dialog window exists.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }


    override fun clearState() {
    }

    companion object {
    }
}
