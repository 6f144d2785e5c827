/*
 * Runs the scratch-card screen. On first resume it takes a reward view model shared across the
 * activity and registers LiveData observers that turn its outputs into marquee text, ad-backed
 * award dialogs, gold exchange requests and coin or money reward dialogs. A throttled
 * scratch-button click checks the purchase flag and sends a request whose values go to
 * ScratchStartHandler. The scratch animation's listener disables the button while the animation
 * runs. When the animation ends, the listener spends one unit of the view model's countdown, picks
 * an award, saves the reward config and rewinds the animation. The companion's flyCoins sends four
 * copies of the coin image to the toolbar wallet, one after another.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mc.cpyr.lib_common.account.PurchaseStatus as User
import ad.display.listener.AdLoader as AwardDialogHelper
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.ErrorEvent as MessageEvent
import app.toast.DialogUtils.zoomView as applyPressScale
import app.cache.json.CacheStore as GameRepository
import app.ad.dialog.GoldRewardDialog as CoinRewardDialog
import app.ad.dialog.TipDialogHelper as LottieOverlay
import app.ad.dialog.RewardDialogFragment as MoneyRewardDialog
import app.animation.fly.ViewTransitions as FlyAnimator
import app.animation.fly.LottieOverlay as FlyOptions
import app.animation.fly.AnimationLaunchLambda as FlyUpdateListener
import app.animation.fly.SourceConfig as ModelRecorder
import app.core.common.lib.util.anim.ValueAnimRunner
import app.marquee.MarqueeStarter as MarqueeStartRunnable
import app.core.common.scratchers.databinding.FragmentScratchersBinding
import app.scratch.award.ui.ScratchersAdStatusHandler as AwardDialogCallback
import app.scratch.award.ui.CacheRefreshAction as CoinDialogCallback
import app.scratch.award.ui.ScratchersAnimatorListener as CoinFlyEndListener
import app.scratch.award.ui.AwardObserver as GoldExchangeObserver
import app.scratch.award.ui.FragmentRefreshAction as MoneyDialogCallback
import app.scratch.award.ui.ButtonLayoutListener as ScratchButtonLayoutListener
import app.scratch.award.ui.AnimationLoadAction as ScratchStartHandler
import app.scratch.award.ui.FragmentHolder
import app.reward.state.ui.LoggingErrorHandler as ReportErrorConsumer
import app.reward.state.ui.NoOpConsumer as ReportSuccessConsumer
import app.reward.state.ui.RewardViewModel
import app.config.GoldBalanceManager as GoldBank
import com.mc.cpyr.running.common.wallet.WalletNavigator as HomeNavigator
import app.common.util.ad.read as findActivity
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import app.net.http.request.rx.ApiRequest
import app.stat.StatAgent
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.CommonToolbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0O00o00.oO0o0o.oOOo0OO

@Route(path = "/scratchers/pages/home")
class ScratchersFragment : BaseBindingFragment<FragmentScratchersBinding>() {

    /**
     * Lazy, so the prompt helper is built only when the first coin or money reward arrives; both
     * reward dialogs share this one instance.
     */
    private val presenterLazy = lazy { LottieOverlay(this) }

    /**
     * Tracks the card's checkbox through the listener set in onFirstResume; this class only writes
     * it.
     */
    var checked = false

    companion object {
        //金币飞向钱包余额，共4个，间隔200ms
        @JvmStatic
        fun flyCoins(fragment: ScratchersFragment) {
            // The coin image is the source of the flight, so it is made visible before its
            // position and drawable are copied.
            val toolbarView = fragment.binding.scratchCard.coinImage
            if (toolbarView.visibility != View.VISIBLE) {
                fragment.binding.scratchCard.coinImage.visibility = View.VISIBLE
            }
            val context = fragment.binding.rootLayout
            val target = fragment.binding.scratchCard.coinImage
            val view = fragment.binding.toolbar.walletView
            val listener = CoinFlyEndListener(fragment)
            val times = 4
            val interpolatorTime = 200L

            for (i in 0 until times) {
                // Only the first coin (i == 0) gets CoinFlyEndListener, so the end callback is
                // attached once rather than four times.
                val finalListener = if (i == 0) listener else null
                // Start delays are 0, 200, 400 and 600 ms for i = 0 to 3, so the coins leave one
                // after another.
                val interpolatorTimeA = interpolatorTime * i
                // If the root layout or the coin image is null, no coin is animated in this step
                // and a warning is logged instead.
                if (context != null && target != null) {
                    if (interpolatorTimeA < 0L) {
                        Log.w(
                            oOOo0OO.ooO0Oo(byteArrayOf(), 231),
                            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 36) + interpolatorTimeA
                        )
                    } else {
                        // Window positions are turned into positions relative to rootLayout by
                        // subtracting its origin; a coin at (300, 900) in a root at (0, 80) gives
                        // from = (300, 820).
                        val containerLocation = IntArray(2)
                        val sourceLocation = IntArray(2)
                        val targetLocation = IntArray(2)
                        context.getLocationInWindow(containerLocation)
                        target.getLocationInWindow(sourceLocation)
                        view.getLocationInWindow(targetLocation)
                        val from = FlyAnimator.Bounds(
                            sourceLocation[0] - containerLocation[0], sourceLocation[1] - containerLocation[1],
                            target.width, target.height
                        )
                        val to = FlyAnimator.Bounds(
                            targetLocation[0] - containerLocation[0], targetLocation[1] - containerLocation[1],
                            view.width, view.height
                        )
                        // A new ImageView copies the coin's drawable and is placed at the source
                        // bounds inside rootLayout, so the real coin image never moves.
                        val flyView = ImageView(context.context)
                        // Views that implement DrawableProvider supply their own drawable; other
                        // views fall back to the ImageView drawable.
                        if (target is FlyAnimator.DrawableProvider) {
                            flyView.setImageDrawable((target as FlyAnimator.DrawableProvider).getDrawable())
                        } else {
                            flyView.setImageDrawable(target.drawable)
                        }
                        flyView.x = from.x.toFloat()
                        flyView.y = from.y.toFloat()
                        context.addView(flyView, ViewGroup.LayoutParams(from.width, from.height))
                        // The runner needs a LifecycleOwner; if the context's activity is not one,
                        // no animation starts for this coin.
                        val activity = target.context.findActivity() as? androidx.lifecycle.LifecycleOwner
                        if (activity != null) {
                            val updateListener = FlyUpdateListener(
                                activity, finalListener, flyView, from, to, context, interpolatorTimeA
                            )
                            // Each coin animates for 800 ms after its delay, with progress going
                            // from 0 to 1 under accelerate-decelerate easing. Since the last delay
                            // is 600 ms, the whole flight takes 1400 ms.
                            ValueAnimRunner(activity, updateListener)
                                .start(interpolatorTimeA, 800L, AccelerateDecelerateInterpolator(), 0.0f, 1.0f)
                        }
                    }
                } else {
                    Log.w(
                        oOOo0OO.ooO0Oo(byteArrayOf(), 153),
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 98) + context +
                            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 214) + target +
                            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 5) + view
                    )
                }
            }
        }
    }

    val defaultStateLazy = lazy { FlyOptions() }

    /**
     * All wiring happens here, with this fragment as the LifecycleOwner of every observer.
     */
    override fun onFirstResume() {
        ModelRecorder.updateModel(Model.SCRATCH)
        StatAgent.onPage(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 236))
        // The card binding gets the same activity-scoped view model that every observer below
        // reads.
        binding.scratchCard.setViewModel(getViewModel4())
        // Each balance change is pushed straight into the toolbar's wallet display.
        GoldBank.balanceLiveData.observe(this, Observer<Int> { value ->
            binding.toolbar.setWalletBalance(value)
        })
        //设置标题栏
        binding.toolbar.setToolbarListener(object : CommonToolbar.ToolbarListener {
            override fun onBackClicked() {
                requireActivity().finish()
            }

            override fun onWalletClicked() {
                // finish() only schedules teardown, so requireContext() on the next line still
                // returns the context for opening the wallet screen.
                requireActivity().finish()
                HomeNavigator.open(requireContext())
            }
        })
        //通知
        getViewModel4().itemList.observe(this, Observer<ArrayList<String>?> { messages ->
            val marquee = binding.scratchCard.marqueeView
            val inAnimResId = marquee.inAnimResId
            val outAnimResId = marquee.outAnimResId
            // An empty list leaves the marquee showing its earlier messages. Starting is posted to
            // the marquee's queue with its current in and out animation resources.
            if (!messages.isEmpty()) {
                marquee.setMessages(messages)
                marquee.post(MarqueeStartRunnable(marquee, inAnimResId, outAnimResId))
            }
        })
        getViewModel4().enabled.observe(this, Observer<Boolean> { })
        //显示奖励弹窗
        getViewModel4().awardType.observe(this, object : Observer<GameAwardType> {
            // Each posted award type loads an ad through AwardDialogHelper on the child fragment
            // manager; AwardDialogCallback keeps the type for use after the ad.
            override fun onChanged(type: GameAwardType) {
                AwardDialogHelper.loadSplashAd(
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 189),
                    childFragmentManager,
                    AwardDialogCallback(this@ScratchersFragment, type)
                )
            }
        })
        // The emitted float is ignored. The amount comes from the GGL rule's retryCount, is 0 when
        // no rule exists, and is passed as a string. If loadElementAd returns null, nothing is
        // observed.
        getViewModel4().goldExchange.observe(this, Observer<Float> {
            val type = GoldType.GGL
            val amount = GoldBank.getRewardRule(type)?.retryCount ?: 0
            val data = GoldBank.loadElementAd(requireContext(), type, amount.toString())
            data?.observe(this, GoldExchangeObserver(this, type))
        })
        getViewModel4().coinReward.observe(this, Observer<Float> { coin ->
            val overlay = presenterLazy.value
            val bundle = Bundle()
            // The coin amount reaches the dialog as a float argument. The dialog is shown on the
            // parent fragment manager, not the child one used for award ads.
            bundle.putFloat(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 63), coin)
            val dialog = CoinRewardDialog()
            dialog.arguments = bundle
            overlay.showPrompt(
                dialog, parentFragmentManager,
                oOOo0OO.ooO0Oo(byteArrayOf(), 143), CoinDialogCallback(this)
            )
        })
        // Same flow as coin rewards, but with the money dialog and its own refresh callback.
        getViewModel4().moneyReward.observe(this, Observer<Float> { money ->
            val overlay = presenterLazy.value
            val bundle = Bundle()
            bundle.putFloat(oOOo0OO.ooO0Oo(byteArrayOf(), 16), money)
            val dialog = MoneyRewardDialog()
            dialog.arguments = bundle
            overlay.showPrompt(
                dialog, parentFragmentManager,
                oOOo0OO.ooO0Oo(byteArrayOf(), 227), MoneyDialogCallback(this)
            )
        })
        binding.scratchCard.checkBox.setOnCheckedChangeListener { _, isChecked -> checked = isChecked }
        binding.scratchCard.scratchAnimation.addAnimatorListener(animatorListener)
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // sends a single request.
        binding.scratchCard.scratchButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                override fun invoke(unit: Unit) {
                    // Without a purchase the user only sees a toast and no request is sent.
                    if (!User.isBuy) {
                        val toast = Toast.makeText(requireContext(), getString(R.string.fpv), Toast.LENGTH_SHORT)
                        toast.show()
                    } else {
                        // Results are observed on the main thread. Errors go to the view model's
                        // error consumer and each value goes to ScratchStartHandler, which wraps
                        // this fragment.
                        val request = ObservableCreate(
                            ApiRequest(
                                oOOo0OO.ooO0Oo(byteArrayOf(), 5),
                                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 119)
                            )
                        ).observeOn(AndroidSchedulers.mainThread())
                        request.subscribeBy(onError = ReportErrorConsumer(getViewModel4())::accept, onNext = ScratchStartHandler(FragmentHolder(this@ScratchersFragment)))
                    }
                }
            })

        binding.scratchCard.scratchButton.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        applyPressScale(binding.scratchCard.scratchButton, this)
    }

    override fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?): FragmentScratchersBinding {
        // Passing false leaves attaching the root view to the fragment system.
        return FragmentScratchersBinding.inflate(inflater, container, false)
    }

    /**
     * The base class receives the same instance that getViewModel4 returns.
     */
    override fun getViewModel(): RewardViewModel = getViewModel4()

    /**
     * Scoped to the activity with NewInstanceFactory, so the view model must have a no-argument
     * constructor and is shared with anything else that asks the activity's provider for it.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(RewardViewModel::class.java)
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The button stays disabled until onAnimationEnd, which blocks clicks during a
            // scratch.
            binding.scratchCard.scratchButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.scratchCard.scratchButton.isEnabled = true
            val viewModel = getViewModel4()
            // The countdown is decremented before the comparison: a countdown of 1 becomes 0 and
            // still scratches, while 0 becomes -1 and only posts an error event, leaving
            // scratchCount and the config untouched.
            if (--viewModel.countdown < 0) {
                viewModel.events.postValue(
                    MessageEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 64))
                )
            } else {
                viewModel.scratchCount++
                viewModel.enabled.postValue(true)
                val type = viewModel.rewardSource.awardOptions.pickValue()
                // Every fourth successful scratch (scratchCount 4, 8, 12) posts the type so the
                // award observer loads an ad first. All other scratches hand the type straight to
                // selectAwardType.
                if (viewModel.scratchCount % 4 == 0) {
                    viewModel.awardType.postValue(type)
                } else {
                    viewModel.selectAwardType(type)
                }
                // The remaining countdown is copied into the config so the saved copy matches it.
                viewModel.rewardConfig.scratchLimit = viewModel.countdown
                viewModel.toastMessage.postValue(oOOo0OO.ooO0Oo(byteArrayOf(), 120) + viewModel.countdown + "")
                StatAgent.onEvent(
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 109),
                    mapOf(Pair(oOOo0OO.ooO0Oo(byteArrayOf(), 250), viewModel.scratchCount.toString()))
                )
                // put may return null, and then addDisposable receives null. Otherwise the write
                // runs on the io scheduler and its result is handled on the main thread.
                val report = GameRepository.put(oOOo0OO.ooO0Oo(byteArrayOf(), 150), viewModel.rewardConfig)
                viewModel.addDisposable(
                    report?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(ReportSuccessConsumer, ReportErrorConsumer(viewModel))
                )
            }
            // Cancelling and then setting progress back to 0 makes the next scratch play from the
            // first frame.
            binding.scratchCard.scratchAnimation.cancelAnimation()
            binding.scratchCard.scratchAnimation.progress = 0f
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Every view model access in this class goes through here. The first call must happen while
     * the fragment is attached, because requireActivity throws otherwise.
     */
    fun getViewModel4(): RewardViewModel = viewModelLazy.value

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
