/*
 * Screen that shows up to five step-reward slots, filled from the shared EvtaTraModel once the
 * activity exists. onActivityCreated rebuilds stepRewards from the number of rewards already taken
 * and the current step count. It then binds each entry by index to one of five containers through
 * bindStepItem and bindStepView. Each entry's name picks the container's look and click behaviour:
 * received entries toast, available ones request a reward ad and observe its result, and locked
 * ones use ClickLogger. SettingsStore holds a stage value that the first slot moves from 1 to 2 to
 * 3 while switching the animations, and the step counter, a progress bar scaled to 10000 steps and
 * a banner ad are set up in the same pass.
 */
package com.mc.cpyr.running.step_reward.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.debug.EventDispatcher
import app.base.fragment.BaseFragment2
import app.base.log.Logger
import app.login.nav.debounceClicks
import app.config.GoldBalanceManager
import app.stats.store.SettingsStore
import app.config.state.AppConfig
import app.feature.running.module.evtatra.databinding.EvtaTraBinding
import app.evtatra.listener.AdStatusHandler
import app.evtatra.listener.CloseClickListener
import app.evtatra.listener.RewardStepObserver
import app.evtatra.listener.ShowRewardDialogClickListener
import app.evtatra.model.EvtaTraModel
import ad.display.listener.AdLoader
import app.security.strings.codec.decoder.StringDecoder
import cn.running.app.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.GoldType
import o0O00o00.oO0o0o.oOOo0OO

@Route(path = "/step/reward/main")
class EvtaTraFragment : BaseFragment2<EvtaTraBinding>() {
    /**
     * Resolved on first use and scoped to the activity, so the fragment shares the model instance
     * with anything else in that activity; reading it before the fragment is attached throws.
     */
    private val stepModel = lazy {
        // 获取StepRewardModel实例
        ViewModelProvider(requireActivity()).get(EvtaTraModel::class.java)
    }

    companion object {
        const val ZERO = 0
    }

    override fun onPrepareView() {
    }

    /**
     * The whole screen is built here, since onPrepareView does nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.d(StringDecoder.decode(byteArrayOf(), 249))
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 201))
        // Cleared first so a second pass does not append to entries left from an earlier one.
        stepRewards.clear()
        val model = getStepModel()
        val rewards = ArrayList<AppConfig>()
        // Labelled block, so each return@fill skips the rest of the filling but still reaches the
        // binding below.
        run fill@{
            // With no count of taken rewards the list stays empty and no slot is bound.
            if (model.readSteps() == null) return@fill
            if (model.readSteps()!! > 0) {
                // one received entry per reward already taken
                for (i in 0..model.readSteps()!!) {
                    if (i == model.readSteps()) break
                    rewards.add(AppConfig(AppConfig.TEXT_A, StringDecoder.decode(byteArrayOf(), 158)))
                }
                // Five taken rewards fill every slot. A count above five still adds one entry per
                // reward, and bindStepItem sends the extra indices to the first container.
                if (rewards.size >= 5) return@fill
            }
            // Reached when readSteps is zero or negative, so slot 0 gets a fresh entry from
            // createStepInfo.
            if (rewards.size == 0) {
                rewards.add(model.createStepInfo())
            }
            // fill up to five entries; an entry stays locked until its step goal is reached
            for (slot in rewards.size..4) {
                when (slot) {
                    1 -> {
                        if (model.getStepCount()!! < 2500) {
                            rewards.add(AppConfig(AppConfig.TEXT_C, oOOo0OO.ooO0Oo(byteArrayOf(), 21)))
                        } else {
                            rewards.add(model.createStepInfo())
                        }
                    }
                    2 -> {
                        if (model.getStepCount()!! < 5000) {
                            rewards.add(AppConfig(AppConfig.TEXT_C, oOOo0OO.ooO0Oo(byteArrayOf(), 55)))
                        } else {
                            rewards.add(model.createStepInfo())
                        }
                    }
                    3 -> {
                        if (model.getStepCount()!! < 7500) {
                            rewards.add(AppConfig(AppConfig.TEXT_C, StringDecoder.decode(byteArrayOf(), 42)))
                        } else {
                            rewards.add(model.createStepInfo())
                        }
                    }
                    4 -> {
                        if (model.getStepCount()!! < 10000) {
                            rewards.add(AppConfig(AppConfig.TEXT_C, oOOo0OO.ooO0Oo(byteArrayOf(), 123)))
                        } else {
                            rewards.add(model.createStepInfo())
                        }
                    }
                }
            }
        }
        stepRewards.addAll(rewards)
        stepRewards.withIndex().forEach { bindStepItem(it) }
        // A null step count is shown as the text null.
        mBinding.tvStepCount.text = StringDecoder.decode(byteArrayOf(), 78) + getStepModel().getStepCount() + ""
        if (getStepModel().getStepCount() ==0){
            mBinding.pbStepProgress.progress = 0
        }else{
            // Percentage of a 10000-step goal, so 3000 steps gives 30, while counts above 10000
            // give values over 100. A null count yields null and leaves the bar unchanged.
            val progress =( (getStepModel().getStepCount()?.div(10000f))?.times(100))?.toInt()
            if (progress != null) {
                mBinding.pbStepProgress.progress = progress
            }
        }

        mBinding.ivClose.setOnClickListener(CloseClickListener(this))
        mBinding.ivRewardDialog.setOnClickListener(ShowRewardDialogClickListener(this))
        // The banner ad goes into flAdContainer, and AdStatusHandler receives its status.
        AdLoader.showAd(StringDecoder.decode(byteArrayOf(), 98),mBinding.flAdContainer,requireActivity(),
            callback = AdStatusHandler
        )


    }

    /**
     * Maps a list position to one of the five fixed containers. Any index past 4 reuses clReward1
     * and overwrites what index 0 bound there.
     */
    fun bindStepItem(item: IndexedValue<AppConfig>) {
        when (item.index) {
            0 -> {
                bindStepView(mBinding.clReward1, item.value, item.index)
            }
            1 -> {
                bindStepView(mBinding.clReward2, item.value, item.index)
            }
            2 -> {
                bindStepView(mBinding.clReward3, item.value, item.index)
            }
            3 -> {
                bindStepView(mBinding.clReward4, item.value, item.index)
            }
            4 -> {
                bindStepView(mBinding.clReward5, item.value, item.index)
            }
            else -> {
                bindStepView(mBinding.clReward1, item.value, item.index)
            }
        }
    }

    fun getStepModel(): EvtaTraModel {
        return stepModel.value
    }

    /**
     * Expects the container's first child to be a TextView, or the cast throws. A name other than
     * TEXT_A, TEXT_B or TEXT_C leaves the container unchanged.
     */
    fun bindStepView(container: ViewGroup, evtaTra: AppConfig, position: Int) {
        val tv = container.getChildAt(ZERO) as TextView
        when (evtaTra.name) {
            AppConfig.TEXT_A -> {
                // Stage 2 becomes 3 only when slot 0 is shown as received, which swaps in the
                // looping received animation.
                if (position == ZERO && SettingsStore.getInstance().readSecondValue() == 2) {
                    mBinding.lottieAvailable.visibility = View.GONE
                    mBinding.lottieReceived.visibility = View.VISIBLE
                    mBinding.lottieReceived.repeatCount = ValueAnimator.INFINITE
                    mBinding.lottieReceived.playAnimation()
                    SettingsStore.getInstance().saveValue(3)
                }
                tv.visibility = View.INVISIBLE
                container.background = resources.getDrawable(R.drawable.bg_reward_received, null)
                debounceClicks(container, ViewConsumer)
            }
            AppConfig.TEXT_B -> {
                // Stage 1 becomes 2 the first time slot 0 is shown as available, which starts the
                // looping available animation.
                if (position == ZERO && SettingsStore.getInstance().readSecondValue() == 1) {
                    mBinding.lottieAvailable.visibility = View.VISIBLE
                    mBinding.lottieAvailable.repeatCount = ValueAnimator.INFINITE
                    mBinding.lottieAvailable.playAnimation()
                    SettingsStore.getInstance().saveValue(2)
                }
                tv.visibility = View.VISIBLE
                tv.text = evtaTra.value
                container.background = resources.getDrawable(R.drawable.bg_reward_available, null)
                // Each tap requests a reward ad for STEP_REWARD. It passes the rule's retry count
                // as text, which is the string null when there is no rule, and the current time in
                // milliseconds.
                container.setOnClickListener {
                    // 统一广告加载
                    val ad = GoldBalanceManager.loadElementAd(requireContext(),
                        GoldType.STEP_REWARD,
                        GoldBalanceManager
                            .getRewardRule(GoldType.STEP_REWARD)?.getRetryCount().toString(),
                        oOOo0OO.ooO0Oo(byteArrayOf(), 217),
                        System.currentTimeMillis().toString())
                    // Observed with the view lifecycle, so observation ends with the view, and
                    // RewardStepObserver receives this slot's position. A null load result means
                    // nothing is observed.
                    ad?.observe(viewLifecycleOwner, RewardStepObserver(this, position))
                }
            }
            // Locked entries keep their text visible and only answer taps with the ClickLogger
            // toast.
            AppConfig.TEXT_C -> {
                tv.visibility = View.VISIBLE
                tv.text = evtaTra.value
                container.setOnClickListener(ClickLogger)
                container.background = resources.getDrawable(R.drawable.bg_reward_locked, null)
            }
        }
    }
    /**
     * Holds entries in binding order, so each index matches the position passed to bindStepView.
     */
    val stepRewards = ArrayList<AppConfig>()
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)=
        EvtaTraBinding.inflate(inflater, container, false)
}
