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
import app.core.common.lib.account.User
import app.core.common.lib.award.AwardDialogHelper
import app.base.viewmodel.BaseBindingFragment
import app.core.common.lib.base.MessageEvent
import app.core.common.lib.click.applyPressScale
import app.cache.json.CacheStore as GameRepository
import app.core.common.lib.dialog.CoinRewardDialog
import app.animation.fly.LottieOverlay
import app.core.common.lib.dialog.MoneyRewardDialog
import app.core.common.lib.util.FlyAnimator
import app.core.common.lib.util.FlyOptions
import app.core.common.lib.util.FlyUpdateListener
import app.animation.fly.SourceConfig as ModelRecorder
import app.core.common.lib.util.anim.ValueAnimRunner
import app.core.common.lib.widget.marquee.MarqueeStartRunnable
import app.core.common.scratchers.databinding.FragmentScratchersBinding
import app.core.common.scratchers.ui.callback.AwardDialogCallback
import app.core.common.scratchers.ui.callback.CoinDialogCallback
import app.core.common.scratchers.ui.callback.CoinFlyEndListener
import app.core.common.scratchers.ui.callback.GoldExchangeObserver
import app.core.common.scratchers.ui.callback.MoneyDialogCallback
import app.core.common.scratchers.ui.callback.ScratchButtonLayoutListener
import app.core.common.scratchers.ui.callback.ScratchStartHandler
import app.core.common.scratchers.viewmodel.ReportErrorConsumer
import app.core.common.scratchers.viewmodel.ReportSuccessConsumer
import app.reward.state.ui.RewardViewModel
import app.config.GoldBalanceManager as GoldBank
import app.core.common.user.center.nav.HomeNavigator
import app.kit.common.ext.findActivity
import app.net.http.request.rx.ApiObservable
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

    private val presenterLazy = lazy { LottieOverlay(this) }

    var checked = false

    companion object {
        //金币飞向钱包余额，共4个，间隔200ms
        @JvmStatic
        fun flyCoins(fragment: ScratchersFragment) {
            val toolbarView = fragment.binding.scratchCard.coinImage
            if (toolbarView.visibility != View.VISIBLE) {
                fragment.binding.scratchCard.coinImage.visibility = View.VISIBLE
            }
            val context = fragment.binding.rootLayout
            val target = fragment.binding.scratchCard.coinImage
            val view = fragment.binding.toolbar.getBalanceView()
            val listener = CoinFlyEndListener(fragment)
            val times = 4
            val interpolatorTime = 200L

            for (i in 0 until times) {
                val finalListener = if (i == 0) listener else null
                val interpolatorTimeA = interpolatorTime * i
                if (context != null && target != null) {
                    if (interpolatorTimeA < 0L) {
                        Log.w(
                            oOOo0OO.ooO0Oo(byteArrayOf(), 231),
                            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 36) + interpolatorTimeA
                        )
                    } else {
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
                        val flyView = ImageView(context.context)
                        if (target is FlyAnimator.DrawableProvider) {
                            flyView.setImageDrawable(target.provideDrawable())
                        } else {
                            flyView.setImageDrawable(target.drawable)
                        }
                        flyView.x = from.x.toFloat()
                        flyView.y = from.y.toFloat()
                        context.addView(flyView, ViewGroup.LayoutParams(from.width, from.height))
                        val activity = findActivity(target.context)
                        if (activity != null) {
                            val updateListener = FlyUpdateListener(
                                activity, finalListener, flyView, from, to, context, interpolatorTimeA
                            )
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

    private val defaultStateLazy = lazy { FlyOptions() }

    override fun onFirstResume() {
        ModelRecorder.updateModel(Model.SCRATCH)
        StatAgent.onPage(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 236))
        binding.scratchCard.setViewModel(getViewModel4())
        GoldBank.balanceLiveData.observe(this, Observer<Int> { value ->
            binding.toolbar.setWalletBalance(value)
        })
        //设置标题栏
        binding.toolbar.setToolbarListener(object : CommonToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }

            override fun onWalletClick() {
                requireActivity().finish()
                HomeNavigator.open(requireContext())
            }
        })
        //通知
        getViewModel4().noticeMessages.observe(this, Observer<ArrayList<String>> { messages ->
            val marquee = binding.scratchCard.marqueeView
            val inAnimResId = marquee.inAnimResId
            val outAnimResId = marquee.outAnimResId
            if (!messages.isEmpty()) {
                marquee.setMessages(messages)
                marquee.post(MarqueeStartRunnable(marquee, inAnimResId, outAnimResId))
            }
        })
        getViewModel4().progress.observe(this, Observer<Boolean> { })
        //显示奖励弹窗
        getViewModel4().awardType.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                AwardDialogHelper.show(
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 189),
                    childFragmentManager,
                    AwardDialogCallback(this, type)
                )
            }
        })
        getViewModel4().goldExchange.observe(this, Observer<Float> {
            val type = GoldType.GGL
            val amount = GoldBank.getRewardRule(type)?.retryCount ?: 0
            val data = GoldBank.loadElementAd(requireContext(), type, amount.toString())
            data?.observe(this, GoldExchangeObserver(this, type))
        })
        getViewModel4().coinReward.observe(this, Observer<Float> { coin ->
            val overlay = presenterLazy.value
            val bundle = Bundle()
            bundle.putFloat(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 63), coin)
            val dialog = CoinRewardDialog()
            dialog.arguments = bundle
            overlay.show(
                dialog, parentFragmentManager,
                oOOo0OO.ooO0Oo(byteArrayOf(), 143), CoinDialogCallback(this)
            )
        })
        getViewModel4().moneyReward.observe(this, Observer<Float> { money ->
            val overlay = presenterLazy.value
            val bundle = Bundle()
            bundle.putFloat(oOOo0OO.ooO0Oo(byteArrayOf(), 16), money)
            val dialog = MoneyRewardDialog()
            dialog.arguments = bundle
            overlay.show(
                dialog, parentFragmentManager,
                oOOo0OO.ooO0Oo(byteArrayOf(), 227), MoneyDialogCallback(this)
            )
        })
        binding.scratchCard.checkBox.setOnCheckedChangeListener { _, isChecked -> checked = isChecked }
        binding.scratchCard.scratchAnimation.addAnimatorListener(animatorListener)
        binding.scratchCard.scratchButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                override fun invoke(unit: Unit) {
                    if (!User.isLogin) {
                        val toast = Toast.makeText(requireContext(), getString(R.string.fpv), Toast.LENGTH_SHORT)
                        toast.show()
                    } else {
                        val request = ApiObservable(
                            ApiRequest(
                                oOOo0OO.ooO0Oo(byteArrayOf(), 5),
                                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 119)
                            )
                        ).observeOn(AndroidSchedulers.mainThread())
                        request.subscribeBy(onNext = ScratchStartHandler(this))
                    }
                }
            })

        binding.scratchCard.scratchButton.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        applyPressScale(binding.scratchCard.scratchButton, this)
    }

    override fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?): FragmentScratchersBinding {
        return FragmentScratchersBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): RewardViewModel = getViewModel4()

    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(RewardViewModel::class.java)
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            binding.scratchCard.scratchButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.scratchCard.scratchButton.isEnabled = true
            val viewModel = getViewModel4()
            if (--viewModel.countdown < 0) {
                viewModel.rewardState.postValue(
                    MessageEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 64))
                )
            } else {
                viewModel.scratchCount++
                viewModel.progress.postValue(true)
                val type = viewModel.getRewardSource().selectAward.value!!.data
                if (viewModel.scratchCount % 4 == 0) {
                    viewModel.awardType.postValue(type)
                } else {
                    viewModel.scale(type)
                }
                viewModel.scratchRecord.countdown = viewModel.countdown
                viewModel.remainText.postValue(oOOo0OO.ooO0Oo(byteArrayOf(), 120) + viewModel.countdown + "")
                StatAgent.onEvent(
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 109),
                    mapOf(Pair(oOOo0OO.ooO0Oo(byteArrayOf(), 250), viewModel.scratchCount.toString()))
                )
                val report = GameRepository.put(oOOo0OO.ooO0Oo(byteArrayOf(), 150), viewModel.scratchRecord)
                viewModel.addDisposable(
                    report?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(ReportSuccessConsumer, ReportErrorConsumer(viewModel))
                )
            }
            binding.scratchCard.scratchAnimation.OOOO00()
            binding.scratchCard.scratchAnimation.progress = 0f
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    fun getViewModel4(): RewardViewModel = viewModelLazy.value

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
