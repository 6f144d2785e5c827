package app.ad.dialog

import app.ui.util.dipToPx
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.databinding.DialogGoldRewardBinding
import app.animation.fly.SourceConfig as AppEnv
import app.animation.fly.LottieOverlay as FingerGuide
import ad.display.listener.AdLoader as AdManager
import app.award.progress.ProgressManager as GoldRepository
import app.stats.store.EventReporter as AdShowRecorder
import app.toast.TimeFormatter
import app.toast.DialogUtils
import app.base.core.FragmentEventHub as LifecycleTaskRunner
import app.base.core.ScreenMetrics as WindowSize
import app.codec.call.EncodedInvoker
import app.codec.string.TextCodec
import app.tracking.EventTracker
import app.debug.AppProxy as ReviewMode
import cn.dwkandroidrwd.hypctsoptic.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import support.text.StringCipher

/**
 * Dialog that shows a gold reward with a rolled multiplier and credits it to GoldRepository when
 * it opens. A four-second countdown reveals the close button. The reward button loads an ad
 * through AdManager, and a banner-style ad is shown in adContainer. Closing calls postResult(-2);
 * ad status ordinal 5 calls postResult(1). Both then dismiss the dialog.
 */
class GoldRewardDialog : BaseBindingDialog<DialogGoldRewardBinding>() {
    /**
     * Starts at 1 and is replaced by rollReward() in onActivityCreated before anything reads it.
     */
    private var multiplier: Int = 1
    /**
     * Created lazily, so the overlay object exists only once the reward button has first been laid
     * out.
     */
    private val viewModel: FingerGuide by lazy { FingerGuide() }
    /**
     * Built with this dialog; the ad callbacks for status ordinals 5 and 6 run their view work
     * through its post.
     */
    private val adEventObserver: LifecycleTaskRunner = LifecycleTaskRunner(this)

    /**
     * Created on demand in onActivityCreated, then disposed and set to null in onDestroyView, so a
     * recreated view gets a fresh container.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Overwritten from the arguments in onActivityCreated, so a value set before then does not
     * survive.
     */
    var goldAmount: Float = 0f  // 金币奖励数额
    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 26)
            StringCipher.decode(byteArrayOf(), 235)
        }
    }

    /**
     * Nothing is reset here; the countdown subscription is released in onDestroyView instead.
     */
    override fun clearState() {
    }

    override fun createBinding2(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): DialogGoldRewardBinding {
        // attachToParent is false, so the inflated view is returned without being added to group.
        return DialogGoldRewardBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stores this dialog on goldView under R.id.z4a, so code that holds the view can reach the
        // dialog.
        binding.goldView.setTag(R.id.z4a, this)
        // If the arguments or the key are missing, the amount falls back to 0f.
        goldAmount = arguments?.getFloat(TextCodec.decode(byteArrayOf(), 193), 0f) ?: 0f

        // 倒计时逻辑
        if (disposable == null) {
            // Only created when null, so calling this again keeps the subscriptions that already
            // exist.
            disposable = CompositeDisposable()
        }
        // interval emits 0, 1, 2 and 3 at 0s, 1s, 2s and 3s, and take(4) then completes. Only the
        // value 3 meets it >= 3, so the close button appears about three seconds in.
        val countdown = 4L
        disposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    // 倒计时结束后显示关闭按钮
                    if (it >= countdown - 1) {
                        binding.closeView.visibility = View.VISIBLE
                    }
                })
        )

        // Only model ordinals 1 and 2 report an event on open; any other value reports nothing.
        when (AppEnv.model.ordinal) {
            1 -> EventTracker.report(StringCipher.decode(byteArrayOf(), 15))
            2 -> EventTracker.report(StringCipher.decode(byteArrayOf(), 247))
            else -> {}
        }

        // Emissions are observed on the main thread, which is busy running this method. This GONE
        // therefore takes effect before any tick can make the button visible.
        binding.closeView.visibility = View.GONE
        binding.closeView.setOnClickListener {
            // -2 marks the dialog as closed without the ad outcome that yields 1.
            postResult(-2)
            dismissAllowingStateLoss()
        }

        // 初始化显示
        multiplier = GoldRepository.instance.rollReward()
        binding.multipleText.text = multiplier.toString()

        // 重新计算金币与倍数的结果
        GoldRepository.instance.addProgress(goldAmount * multiplier)
        // The unmultiplied goldAmount is shown with two decimal places after a decoded prefix.
        binding.goldText.text = StringCipher.decode(byteArrayOf(), 23) + "${TimeFormatter.formatFloat(goldAmount, 2)}" // 显示金币数
        binding.goldView.setGoldNum(goldAmount)  // 通过 setGoldNum 来更新显示

        // 确保在View已完全初始化后再计算宽度
        binding.rewardButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removes itself on the first layout pass, so the overlay is shown once and not
                // added again on each relayout.
                v.removeOnLayoutChangeListener(this)
                val totalWidth = binding.rewardButton.width / 2 // 按钮宽度的一半
                // Example at density 3 with a 600 px button: half is 300, minus 40dp (120 px)
                // gives an X offset of 180. The 10dp spacing gives a Y offset of 30.
                val buttonWidth = totalWidth - dipToPx(requireActivity(), 40)
                val spacing = dipToPx(requireActivity(), 10)

                viewModel.showLottie(
                    group = binding.contentLayout,
                    view = binding.rewardButton,
                    startOffsetX = buttonWidth,
                    startOffsetY = spacing
                )
            }
        })

        binding.rewardButton.text = getString(R.string.pqs).let {
            // The decoded prefix is added only when ReviewMode.isStartAllowed() returns false.
            if (!ReviewMode.isStartAllowed()) TextCodec.decode(byteArrayOf(), 176) + it else it
        }
        // The zoom is tied to viewLifecycleOwner, not to the dialog's own lifecycle.
        DialogUtils.zoomView(binding.rewardButton, viewLifecycleOwner)
        binding.rewardButton.setOnClickListener {
            // Disabled to block repeated taps. Only ad status ordinal 6 enables it again, and
            // ordinal 5 dismisses the dialog.
            binding.rewardButton.isEnabled = false
            when (AppEnv.model.ordinal) {
                1 -> EventTracker.report(TextCodec.decode(byteArrayOf(), 97))
                2 -> EventTracker.report(StringCipher.decode(byteArrayOf(), 15))
                else -> {}
            }
            // The callback receives a status and branches on its ordinal.
            AdManager.loadSplashAd(StringCipher.decode(byteArrayOf(), 92), childFragmentManager) { status ->
                when (status.ordinal) {
                    // Ordinal 3 only reports events, chosen first by model ordinal and then by
                    // source ordinal.
                    3 -> {
                        when (AppEnv.model.ordinal) {
                            1 -> {
                                EventTracker.report(TextCodec.decode(byteArrayOf(), 222))
                                when (AppEnv.source.ordinal) {
                                    1 -> EventTracker.report(StringCipher.decode(byteArrayOf(), 15))
                                    6 -> EventTracker.report(TextCodec.decode(byteArrayOf(), 165))
                                    7 -> EventTracker.report(TextCodec.decode(byteArrayOf(), 124))
                                    8 -> EventTracker.report(TextCodec.decode(byteArrayOf(), 121))
                                    9 -> EventTracker.report(decodeChained(byteArrayOf(), 26, 68))
                                    else -> {}
                                }
                            }

                            2 -> {
                                EventTracker.report(TextCodec.decode(byteArrayOf(), 118))
                                when (AppEnv.source.ordinal) {
                                    1 -> EventTracker.report(TextCodec.decode(byteArrayOf(), 43))
                                    6 -> EventTracker.report(TextCodec.decode(byteArrayOf(), 215))
                                    8 -> EventTracker.report(TextCodec.decode(byteArrayOf(), 140))
                                    9 -> EventTracker.report(decodeChained(byteArrayOf(), 25, 182))
                                    else -> {}
                                }
                            }

                            3 -> {
                                if (AppEnv.source.ordinal == 9) {
                                    EventTracker.report(decodeChained(byteArrayOf(), 31, 250))
                                }
                            }

                            else -> {}
                        }
                        // Model ordinal 1 reports this extra event after its source-specific one.
                        if (AppEnv.model.ordinal == 1) {
                            EventTracker.report(StringCipher.decode(byteArrayOf(), 203))
                        }
                    }

                    // Result 1 is posted and the dialog dismissed, both through adEventObserver.
                    5 -> adEventObserver.post {
                        postResult(1)
                        dismissAllowingStateLoss()
                    }
                    6 -> adEventObserver.post {
                        binding.rewardButton.isEnabled = true
                    }
                    // The same resource string is passed as both arguments to
                    // EncodedInvoker.invoke.
                    7 -> {
                        getString(R.string.avp).let {
                            EncodedInvoker.invoke(byteArrayOf(), 48, it, it)
                        }
                    }

                    else -> {}
                }
            }
        }

        // 处理广告事件
        AdManager.showAd(StringCipher.decode(byteArrayOf(), 122), binding.adContainer, this) { status ->
            when (status) {
                AdStatus.SHOW_SUCCESS -> {
                    when (AppEnv.model.ordinal) {
                        // Model ordinal 1 records the show through AdShowRecorder, not through
                        // EventTracker.
                        1 -> AdShowRecorder.reportHomeShown()
                        2 -> EventTracker.report(StringCipher.decode(byteArrayOf(), 111))
                        else -> {}
                    }

                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the countdown so its callback cannot touch binding after the view is
        // gone.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to the full WindowSize width and height each time the dialog starts.
        dialog?.window?.setLayout(WindowSize.width(), WindowSize.height())
        dialog?.window?.attributes?.gravity = Gravity.TOP // 设置对话框从顶部出现
    }

    // 逐字节异或还原编码的文本
    private fun decodeChained(bytes: ByteArray, lastIndex: Int, seed: Int): String {
        var index = lastIndex
        // Walks from the last index down, XORing each byte with its still-unchanged left
        // neighbour. For example, [5, 3] with lastIndex 1 sets bytes[1] to 3 xor 5 = 6.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // The first byte has no neighbour, so it is XORed with seed. Continuing the example with
        // seed 4, 4 xor 5 = 1, giving [1, 6].
        bytes[0] = (seed xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
