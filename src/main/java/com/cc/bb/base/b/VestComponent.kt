/*
 * Ties the click handlers of a tip, a task list, floating gold views and a reward button to a
 * splash ad load, and claims gold through GoldBalanceManager afterwards. Subclasses supply the
 * host fragment, and every lazy view model, the adapter and FragmentEventHub are built from it on
 * first use, so none may be touched before getHostFragment can return. Each handler calls
 * loadSplashAd and, when the status ordinal is 6, passes a Runnable to adHelper.show; the
 * Runnables defined here end in requestGoldReward. On resume, a changed config queues five steps
 * on a TimeoutTask run in the fragment's lifecycleScope; otherwise a missing daily login gold
 * shows LoginCallback.
 */
package com.cc.bb.base.b

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.cc.bb.base.b.entity.TaskEntity
import com.cc.bb.base.b.widget.SuspenseView
import com.frame.core.app.base.helper.TimeoutTask
import app.base.core.common.di.holder.AppComponentHolder as AppHolder
import app.lib.base.core.common.ui.BaseFragment
import app.base.core.FragmentEventHub
import com.mc.cpyr.running.common.bank.GoldType
import app.debug.EventDispatcher
import com.module.sdk.core.RewardLimit
import com.module.sdk.router.AppRouter
import com.step.app.model.StepViewModel
import com.text.codec.core.util.StringDecoder
import ad.display.listener.AdLoader
import app.toast.ToastUtils
import app.config.GoldBalanceManager
import app.step.provider.StepProvider
import app.stats.store.EventReporter
import kotlinx.coroutines.launch
import o0O00o00.oO0o0o.oOOo0OO

abstract class VestComponent : LifecycleObserver {

    /**
     * Must be assigned before any read, since reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: AwardInfo

    /**
     * A Function0 object so it can be handed straight to lazy as the initializer; the cast throws
     * ClassCastException if the route yields something that is not a StepProvider.
     */
    private object StepProviderGetter : Function0<StepProvider> {
        override fun invoke(): StepProvider {
            return AppRouter.provide("/common/step/provider") as StepProvider
        }
    }

    /**
     * Scoped to the host fragment's ViewModelStore, so the same instance comes back for as long as
     * that store lives; NewInstanceFactory needs a no-argument constructor.
     */
    private val stepViewModel by lazy {
        ViewModelProvider(getHostFragment(), ViewModelProvider.NewInstanceFactory()).get(StepViewModel::class.java)
    }
    private val stepProvider by lazy(StepProviderGetter)
    private val taskModel by lazy {
        ViewModelProvider(getHostFragment(), ViewModelProvider.NewInstanceFactory()).get(TaskViewModel::class.java)
    }
    /**
     * Both are bound to whichever fragment getHostFragment returns at first access and keep it
     * afterwards.
     */
    val suspenseAdapter by lazy { SuspenseAdapter(getHostFragment()) }
    val adHelper by lazy { FragmentEventHub(getHostFragment()) }

    inner class TipClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 64))
            // Only an explicit false blocks the click; a null value is not false, so unset
            // availability falls through to the ad.
            if (getTaskViewModel().available.value == false) {
                Toast.makeText(
                    getHostFragment().requireContext(),
                    "${getTaskViewModel().message.value}",
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                return
            }

            // Ordinal 3 reports a tap, ordinal 6 shows TipStatusCallback through adHelper, and
            // every other ordinal is ignored.
            AdLoader.instance.loadSplashAd(
                "double_mfzs",
                getHostFragment().childFragmentManager
            ) { status ->
                // the ad loader reports its state through the AdStatus ordinal
                when (status.ordinal) {
                    3 -> {
                        EventReporter.reportTabTapped()
                    }

                    6 -> {
                        adHelper.show(TipStatusCallback(this@TipClickListener))
                    }

                    else -> {}
                }
            }
        }
    }

    inner class TaskItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The position indexes adapter.data directly, so a position past its end throws
            // IndexOutOfBoundsException.
            val item = (adapter.data as MutableList<TaskEntity>)[position]
            // Dispatches on the ordinal of the item's type: 0, 1, 3 and 4 are handled, and any
            // other ordinal does nothing.
            when (item.type.ordinal) {
                0 -> {
                    EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 213))
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 225)).navigation()
                }

                1 -> {
                    EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 1))
                    // Sent through the application context, so the broadcast stays inside this
                    // process.
                    LocalBroadcastManager.getInstance(AppHolder.baseAppComponent.context())
                        .sendBroadcast(Intent(oOOo0OO.ooO0Oo(byteArrayOf(), 136)))
                }

                3 -> {
                    EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 119))
                    // If the open-pack gold check already passes, a toast is shown and no ad is
                    // loaded.
                    if (GoldBalanceManager.hasEnoughGold(GoldType.OPEN_PACK)) {
                        ToastUtils.show(getHostFragment().getString(R.string.gao))
                        return
                    }
                    AdLoader.instance.loadSplashAd(
                        "double_mfzs",
                        getHostFragment().childFragmentManager
                    ) { status ->
                        when (status.ordinal) {
                            6 -> {
                                adHelper.show(TaskStatusCallback(this@TaskItemClickListener))
                            }

                            else -> {}
                        }
                    }
                }

                // Unlike the other branches, this one records no event name before loading the ad.
                4 -> {
                    AdLoader.instance.loadSplashAd(
                        "double_mfzs",
                        getHostFragment().childFragmentManager
                    ) { status ->
                        when (status.ordinal) {
                            3 -> {
                                EventReporter.reportTabTapped()
                            }

                            6 -> {
                                adHelper.show(VideoTaskStatusCallback(this@TaskItemClickListener))
                            }

                            else -> {}
                        }
                    }
                }

                else -> {}
            }
        }
    }

    inner class SuspenseClickListener : SuspenseAdapter.OnSuspenseClickListener {
        override fun onItemClick(
            position: Int,
            view: SuspenseView,
        ) {
            // Ignores taps while the view counts down or is not ready, so a floating gold cannot
            // be claimed again mid-countdown.
            if (view.countDownState || !view.ready) {
                return
            }

            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 223))
            // The cast throws if the tag is null or not a String; tags without this prefix load no
            // ad.
            if ((view.tag as String).startsWith("suspense:gold")) {
                AdLoader.instance.loadSplashAd(
                    "double_mfzs",
                    getHostFragment().childFragmentManager
                ) { status ->
                    when (status.ordinal) {
                        3 -> {
                            EventReporter.reportRewardClaimed()
                        }

                        6 -> {
                            adHelper.show(SuspenseStatusCallback(this@SuspenseClickListener, position))
                        }

                        // Ordinal 7 is handled only here, with an error toast.
                        7 -> {
                            ToastUtils.showError("")
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    val rewardClickListener = View.OnClickListener {
        EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 208))
        // Once the limit is reached, an info toast replaces the ad load entirely.
        if (RewardLimit.isReached()) {
            ToastUtils.showInfo("")
            return@OnClickListener
        } else {
            AdLoader.instance.loadSplashAd(
                "double_mfzs",
                getHostFragment().childFragmentManager
            ) { status ->
                when (status.ordinal) {
                    3 -> {
                        EventReporter.reportTabTapped()
                    }

                    6 -> {
                        adHelper.show(RewardStatusCallback(this@VestComponent))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Created at construction, but they call getHostFragment only when clicked, so the abstract
     * method is not reached during construction.
     */
    val tipClickListener = TipClickListener()

    val taskItemClickListener = TaskItemClickListener()

    val suspenseClickListener = SuspenseClickListener()

    fun getTaskViewModel(): TaskViewModel {
        return taskModel
    }

    // Loads the gold reward for the given type and observes the result on the host fragment.
    fun requestGoldReward(
        defaultAward: Int,
        goldType: GoldType,
        showLoadingId: Int = 0,
        cancelable: Boolean = true,
        onAdDismiss: () -> Unit
    ) {
        // Set before the load starts; if loadElementAd returns null, nothing is observed and the
        // flag stays false in this method.
        GoldBalanceManager.enabled = false
        // The observer is tied to the host fragment's lifecycle, so it stops receiving results
        // once that fragment is destroyed.
        GoldBalanceManager.loadElementAd(
            getHostFragment().requireContext(),
            goldType, "${defaultAward}"
        )?.observe(
            getHostFragment(),
            LoadCallback(this, defaultAward, goldType, showLoadingId, cancelable, onAdDismiss)
        )
    }

    abstract fun getHostFragment(): BaseFragment

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (GoldBalanceManager.configChanged) {
            // A cache key that is not a number counts as 0 steps, which gives an awardStep of 0.
            val stepCount = GoldBalanceManager.cacheKey.toIntOrNull() ?: 0
            // Integer division, so for example 1200 steps with an interval of 300 gives 4 and 1199
            // gives 3.
            val awardStep = stepCount / GoldBalanceManager.intervalMillis
            // the steps are queued first and then run one after another on the fragment's scope
            val timeoutTask = TimeoutTask(null).apply {
                addTask(GoldMoneyStep(this@VestComponent, awardStep))
                addTask(LoginTipStep(this@VestComponent, awardStep))
                addTask(StepCountStep(this@VestComponent, awardStep))
                addTask(TaskConfigStep(this@VestComponent, awardStep))
                addTask(SuspenseStep(this@VestComponent, awardStep))
            }
            // Launched in the fragment's lifecycleScope, so the queued steps are cancelled when
            // the fragment's lifecycle is destroyed.
            getHostFragment().lifecycleScope.launch {
                timeoutTask.runTasks()
            }
        } else if (!GoldBalanceManager.hasEnoughGold(GoldType.LOGIN_DAILY)) {
            // Only reached when the config has not changed.
            adHelper.show(LoginCallback(this))
        }
    }

    /** After the tip's video: claims the open-pack gold, as the open-pack task does. */
    inner class TipStatusCallback(val listener: TipClickListener) : Runnable {
        override fun run() = claimRuleGold(GoldType.OPEN_PACK)
    }

    /** After the open-pack task's video: claims the open-pack gold. */
    inner class TaskStatusCallback(val listener: TaskItemClickListener) : Runnable {
        override fun run() = claimRuleGold(GoldType.OPEN_PACK)
    }

    /** After the video task's video: claims the gold of a watched video. */
    inner class VideoTaskStatusCallback(val listener: TaskItemClickListener) : Runnable {
        override fun run() = claimRuleGold(GoldType.WATCH)
    }

    /** After a floating gold's video: claims its gold, then counts it down for the bubble rule's time. */
    inner class SuspenseStatusCallback(val listener: SuspenseClickListener, val position: Int) : Runnable {
        override fun run() {
            // With no bubble rule, the countdown length falls back to 0 seconds.
            val seconds = GoldBalanceManager.getRewardRule(GoldType.BUBBLE)?.timestamp ?: 0
            // Claims the gold shown at this position; the countdown starts only in onAdDismiss,
            // after the reward flow ends.
            requestGoldReward(suspenseAdapter.goldAt(position), GoldType.BUBBLE) { suspenseAdapter.countDown(position, seconds) }
        }
    }

    /** Claims the gold of [type]'s reward rule. */
    fun claimRuleGold(type: GoldType) = requestGoldReward(GoldBalanceManager.getRewardRule(type)?.retryCount ?: 0, type) {}
}
