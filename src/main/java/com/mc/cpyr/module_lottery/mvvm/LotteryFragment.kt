/*
 * Runs a lottery dial page: on first resume it loads the dial configuration, shows an ad, binds
 * the gold balance and wallet button, builds a rotation animator and subscribes to the
 * activity-scoped view model's LiveData. A throttled start button lowers the remaining spin count,
 * makes a weighted pick and posts it to pending. The pending observer then spins the dial, so the
 * whole cycle runs through the view model's LiveData and not through direct calls. The fragment
 * and its observers share currentAngle, records and adapter. onFirstResume must build
 * rotateAnimator before any pick arrives, or the spin does nothing.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.repo.kv.lite.KvLite as ApiClient
import app.base.log.Logger as LogKit
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.account.PurchaseStatus
import ad.display.listener.AdLoader
import com.mc.cpyr.lib_common.base.BaseFragment
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.ErrorEvent as PageEvent
import app.base.core.FragmentEventHub as FragmentDelegate
import app.kv.store.KvStore
import app.animation.fly.SourceConfig as AccountHelper
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.ui.animation.LifecycleAnimator as BaseAnimator
import app.ui.animation.FloatAnimatorV2 as TypeOneAnimator
import app.ui.animation.PairedRepeatAnimator as TypeTwoAnimator
import app.ui.animation.FloatAnimator as TypeZeroAnimator
import app.ui.animation.AnimationEvent
import app.lottery.turntable.ObserverOwner
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import app.lottery.turntable.TurntableStateObserver as AnimationStateObserver
import app.lottery.turntable.AdStatusLogger as LotteryAdCallback
import app.lottery.turntable.TurntableAutoClicker as RewardDialogResultHandler
import app.lottery.turntable.TurntableItemClickListener as TaskItemClickListener
import app.turntable.model.TurntableState as LotteryInfo
import app.movement.adapter.MovementAdapter as TaskAdapter
import app.turntable.presenter.ResponseConsumer as LotteryConfigConsumer
import app.turntable.presenter.ErrorConsumer as LotteryErrorConsumer
import app.turntable.presenter.TurntablePresenter as LotteryViewModel
import app.config.GoldBalanceManager as GoldBank
import com.mc.cpyr.running.common.bank.GoldType
import app.ui.dialog.info.RewardPopFragment.Companion as RewardDialogs
import app.ads.config.ClaimResult as GoldRecordResponse
import com.mc.cpyr.running.common.wallet.WalletNavigator
import app.debug.WeightedPicker
import app.stats.store.EventReporter
import com.widget.kit.tips.ToastKit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import o0O00o00.oO0o0o.oOOo0OO

@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment() {
    var pendingCount = 0
    /**
     * Resting angle of the dial, always kept in 0..360; each spin starts from it and startSpin
     * stores the target modulo 360 here.
     */
    var currentAngle = 0f
    /**
     * Nullable so that animateRotation becomes a no-op after onDestroyView clears it.
     */
    var rotateAnimator: BaseAnimator? = null

    var adapter: TaskAdapter? = null
    /**
     * Points at the same list the adapter was built over, so changes to the reward tiers show up
     * on notifyDataSetChanged.
     */
    var records: MutableList<LotteryInfo.RewardTier> = ArrayList()

    val fragmentDelegate by lazy { FragmentDelegate(this) }
    /**
     * Scoped to the host activity, so other fragments in that activity share this instance; the
     * first access needs the fragment to be attached.
     */
    val lotteryViewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    /**
     * Builds a tagged printer on every call rather than caching one.
     */
    fun logger(): LogKit.Printer {
        return LogKit.tag(LotteryFragment::class.java.simpleName)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        return FragmentLotteryBinding.inflate(inflater, group, false)
    }

    /**
     * Every observer below uses this fragment as lifecycle owner, so they stop delivering when it
     * is destroyed.
     */
    override fun onFirstResume() {
        val viewModel = lotteryViewModel
        viewModel.repository()
        // The subscription is registered with the view model so it is disposed along with it; the
        // result and any error are handed to consumers bound to that view model on the main
        // thread.
        viewModel.addDisposable(
            ApiClient.store()
                .getString(
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 136)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LotteryConfigConsumer(viewModel), LotteryErrorConsumer(viewModel))
        )
        val pageKey = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 108)
        val adContainer = (getBinding() as FragmentLotteryBinding).content.adContainer
        // Loads an ad into the content area's ad container, with this fragment as host and
        // LotteryAdCallback as listener.
        AdLoader.showAd(
            pageKey,
            adContainer,
            this,
            callback = LotteryAdCallback
        )
        // Keeps the wallet widget in step with the shared gold balance while the fragment is
        // active.
        GoldBank.balanceLiveData.observe(this, Observer<Int> {
            (getBinding() as FragmentLotteryBinding).userWallet.setUserGold(it)
        })
        (getBinding() as FragmentLotteryBinding).userWallet.setOnClickListener {
            val requireContext = requireContext()
            WalletNavigator.open(requireContext)
        }

        val type = AnimType.ROTATION
        // Hands each animation's state LiveData an observer once the animator publishes it
        val callback = object : (MutableLiveData<AnimationEvent>) -> Unit, ObserverOwner {
            override val fragment = this@LotteryFragment
            override fun invoke(data: MutableLiveData<AnimationEvent>) {
                data.observe(this@LotteryFragment, AnimationStateObserver(this))
            }
        }
        // The enum ordinal picks one of three animator classes; any ordinal above 2 throws instead
        // of leaving the animator null.
        rotateAnimator = when (type.ordinal) {
            0 -> TypeZeroAnimator(this, callback)
            1 -> TypeOneAnimator(this, callback)
            2 -> TypeTwoAnimator(this, callback)
            else -> throw NoWhenBranchMatchedException()
        }

        (getBinding() as FragmentLotteryBinding).content.freeCountText.text =
            "${oOOo0OO.ooO0Oo(byteArrayOf(), 11)}${
                GoldBank.getRewardRule(GoldType.TURNTABLE)?.statusCode
            }${
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 48)
            }"

        // Each new state rebuilds the adapter and a three-row horizontal grid, and resets the
        // auto-spin count and switch from maxSpins and enabled.
        lotteryViewModel.state.observe(this, Observer<LotteryInfo> {
            (getBinding() as FragmentLotteryBinding).content.residueDegreeView.autoNum = it.maxSpins
            (getBinding() as FragmentLotteryBinding).content.residueDegreeView.autoLottery = it.enabled
            records = it.rewards
            adapter = TaskAdapter(records)
            val manager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            (getBinding() as FragmentLotteryBinding).content.taskList.layoutManager = manager
            (getBinding() as FragmentLotteryBinding).content.taskList.adapter = adapter
            adapter?.setOnItemChildClickListener(TaskItemClickListener(this))
        })
        lotteryViewModel.spinCount.observe(this, Observer<Int> {
            (getBinding() as FragmentLotteryBinding).content.residueDegreeView.autoNum = it
        })
        // Swaps the records reference and redraws; the click path posts the state's own rewards
        // list, which is the list the adapter already holds.
        lotteryViewModel.rewards.observe(this, Observer<MutableList<LotteryInfo.RewardTier>> {
            records = it
            adapter?.notifyDataSetChanged()
        })
        // The spin branch is chosen by the picked entry's weight, not by its value.
        lotteryViewModel.pending.observe(this, Observer<WeightedPicker.Entry<Int>> {
            logger().d(oOOo0OO.ooO0Oo(byteArrayOf(), 55) + it.weight)
            startSpin(
                it.weight,
                (getBinding() as FragmentLotteryBinding).content.dialView
            )
        })
        (getBinding() as FragmentLotteryBinding).content.residueDegreeView.setSwitchListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            val info = lotteryViewModel.state.value
            // Changes the current state in place before asking for a refresh; if there is no state
            // yet, only refreshState runs.
            info?.enabled = isChecked
            lotteryViewModel.refreshState()
        })
        val recharge = (getBinding() as FragmentLotteryBinding).content.startButton
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap cannot start two spins.
        recharge.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!PurchaseStatus.isBuy) {
                    // Without a purchase the user only gets a toast, and nothing in the view model
                    // changes.
                    val context = requireContext()
                    val string = getString(cn.dwkandroidrwd.hypctsoptic.R.string.fpv)
                    ToastKit.show(context, string)
                } else {
                    val guideView = (getBinding() as FragmentLotteryBinding).content.guideView
                    if (guideView.visibility == View.VISIBLE) {
                        (getBinding() as FragmentLotteryBinding).content.guideView.visibility = View.GONE
                    }
                    lotteryViewModel.apply {
                        // A null spin count is treated as 30 remaining.
                        var freeLotTime = spinCount.value ?: 30
                        // Reached when no spins are left (count of 0 or less): the negative count
                        // is written to the key-value store and an event is posted instead of
                        // spinning.
                        if (freeLotTime - 1 < 0) {
                            KvStore.instance.mmkv.encode(
                                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 239),
                                freeLotTime - 1
                            )
                            events.value = PageEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 42))
                        } else {
                            // Since freeLotTime came from spinCount.value, the fallback after ?:
                            // only applies when that value is null, giving 30 - 29 = 1.
                            Log.d(
                                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 116),
                                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 6) +
                                    (spinCount.value ?: (30 - (freeLotTime - 1)))
                            )
                            // Publishing the lowered count updates residueDegreeView through the
                            // spinCount observer.
                            spinCount.value = freeLotTime - 1

                            repository()
                            // Weighted pick of the dial result: 60 / 15 / 25
                            pending.value = WeightedPicker<Int>().apply {
                                // All three entries carry the same value (the turntable rule's
                                // retryCount, or 0), so only the weight separates them; setting
                                // pending triggers the spin observer.
                                add(
                                    WeightedPicker.Entry(GoldBank.getRewardRule(GoldType.TURNTABLE)?.retryCount ?: 0),
                                    60
                                )
                                add(
                                    WeightedPicker.Entry(GoldBank.getRewardRule(GoldType.TURNTABLE)?.retryCount ?: 0),
                                    15
                                )
                                add(
                                    WeightedPicker.Entry(GoldBank.getRewardRule(GoldType.TURNTABLE)?.retryCount ?: 0),
                                    25
                                )
                            }.next()

                            // The tier bookkeeping changes the current state object in place and
                            // is only published at the end through submitState.
                            val info = state.value
                            if (info != null) {
                                info.maxSpins = freeLotTime - 1
                                // freeLotNum counts spins already used; for example, with
                                // spinsPerDay 30 and 29 left it is 1, which falls into the first
                                // tier.
                                val freeLotNum = info.spinsPerDay - (freeLotTime - 1)
                                logger().d(
                                    oOOo0OO.ooO0Oo(byteArrayOf(), 204) +
                                        freeLotNum +
                                        oOOo0OO.ooO0Oo(byteArrayOf(), 214)
                                )
                                // Used spins 0–5 advance tier 0 (special at end 5), 6–15 tier 1
                                // (special at 10), 16–30 tier 2; at 31 or more no tier changes.
                                when {
                                    freeLotNum < 6 -> {
                                        info.rewards[0].apply {
                                            this.end++

                                            if (this.end == 5) special = true
                                        }

                                        rewards.value = info.rewards
                                    }

                                    freeLotNum < 16 -> {
                                        info.rewards[1].apply {
                                            this.end++

                                            if (this.end == 10) special = true
                                        }
                                        rewards.value = info.rewards
                                    }

                                    // Only tier 2 caps end at 15; tiers 0 and 1 keep counting past
                                    // their special mark.
                                    freeLotNum < 31 -> {
                                        info.rewards[2].let {
                                            if (info.rewards[2].end < 15) {
                                                info.rewards[2].end++
                                            }
                                            if (it.end == 15) it.special = true
                                        }
                                        rewards.value = info.rewards
                                    }
                                }
                            }

                            // Re-emits the state that was changed in place, so the state observer
                            // runs again and rebuilds the grid.
                            submitState(state.value)
                        }
                    }
                }
            })
    }

    override fun getViewModel(): BaseViewModel {
        return lotteryViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A spin that arrives after the view is gone now finds no animator and does nothing.
        rotateAnimator = null
    }

    override fun releaseViews() {
    }

    override fun onResume() {
        super.onResume()
    }

    // Spins the dial from the current angle to the sector of the picked result
    private fun startSpin(
        lotteryTime: Int,
        view: View
    ) {
        // Each target is several full turns plus a landing angle: 1755 = 4×360 + 315, 1620 = 4×360
        // + 180, 1710 = 4×360 + 270. Any other weight leaves the dial still.
        when (lotteryTime) {
            15 -> {
                logger().d(
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 51)
                )
                animateRotation(
                    view,
                    currentAngle,
                    1755f
                )
                // The stored angle is set right away, before the 2000 ms animation ends, so the
                // next spin starts from the landing angle.
                currentAngle = 315f
            }

            25 -> {
                logger().d(
                    oOOo0OO.ooO0Oo(byteArrayOf(), 252)
                )
                animateRotation(
                    view,
                    currentAngle,
                    1620f
                )
                currentAngle = 180f
            }

            60 -> {
                logger().d(oOOo0OO.ooO0Oo(byteArrayOf(), 115))
                animateRotation(
                    view,
                    currentAngle,
                    1710f
                )
                currentAngle = 270f
            }
        }
    }

    /**
     * Passes the from and to angles with a fixed 2000 ms duration to whichever animator
     * onFirstResume built.
     */
    fun animateRotation(view: View, vararg values: Float) {
        rotateAnimator?.animate(
            view, 2000L,
            *values
        )
    }

    /**
     * The reward amount comes from the rule's retryCount, defaulting to 0, and is sent as a
     * string; if loadElementAd returns null, nothing is observed.
     */
    fun queryGoldRecord(type: GoldType) {
        val goldNum = GoldBank.getRewardRule(type)?.retryCount ?: 0
        val context = requireContext()
        GoldBank.loadElementAd(context, type, "$goldNum")?.observe(this, object : Observer<GoldRecordResponse>, ObserverOwner {
            override val fragment = this@LotteryFragment

            override fun onChanged(response: GoldRecordResponse) {
                // A non-numeric fullMessage becomes 0, and a missing timestamp is replaced with
                // the current time in milliseconds as a string.
                val bean = RewardDialogs.newInstance(
                    response.fullMessage.toIntOrNull() ?: 0,
                    response.getTimestamp() ?: System.currentTimeMillis().toString(),
                    type.value,
                    0
                )
                bean.showForResult(
                    childFragmentManager,
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 183)
                ).subscribeBy(onNext = RewardDialogResultHandler(this))
            }
        })
    }

    /**
     * Reports an event, marks the current model as LOTTERY and binds the shared view model into
     * the layout.
     */
    override fun onReload() {
        EventReporter.report(
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 72)
        )

        AccountHelper.updateModel(Model.LOTTERY)
        (getBinding() as FragmentLotteryBinding).setViewModel(lotteryViewModel)
    }
}
