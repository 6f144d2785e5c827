/*
 * Hosts the main screen: a bottom tab bar over a ViewPager built from the current theme config,
 * plus local broadcasts that switch tabs, step-data queries, a welfare countdown, an idle timer
 * and a double-press exit. initView runs the setup in order. It registers every tab implementation
 * in TabConfigStore before the TabsManager refreshes, so getTabs can map theme items to registered
 * tabs. Broadcast actions and refresh both select tabs by id through the same lazily built
 * TabsManager. onDestroy undoes the receiver registrations and stops a started step provider.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.running.common.bank.GoldType
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager

import app.keepalive.KeepAliveService
import cn.dwkandroidrwd.hypctsoptic.R

import java.util.concurrent.TimeUnit

import app.base.core.common.di.holder.AppComponentHolder as AppComponents
import core.base.ui.page.activity.common.BaseActivity
import app.timeout.TimeoutCont as CountdownTimer
import core.base.ui.page.activity.launch.LaunchArgs
import app.base.common.support.diagnostics.logging.AdLogger
import core.base.ui.page.lifecycle.observer.SafeObserver
import core.base.ui.page.main.MainPage
import core.base.ui.page.network.client.ApiClient
import app.config.GoldBalanceManager as GoldBank
import app.step.provider.ErrorLogConsumer as SilentErrorConsumer
import app.step.provider.InfoLoader as StepDataConsumer
import app.step.provider.ErrorHandlerConsumer as StepDataErrorConsumer
import app.step.provider.StepProvider
import app.step.provider.BatchParser as StepTargetConsumer
import app.kv.store.KvStore
import app.receiver.TimeTickReceiver
import app.countdown.CountdownTick as WelfareTickHandler
import app.countdown.CountdownTimer as WelfareTicker
import app.countdown.WithdrawTimeStore as WelfareTimer
import core.common.feature.tabs.store.TabConfigStore
import ad.display.listener.AdDialogFragment
import core.common.feature.ui.stage.LaunchStage
import app.toast.ToastUtils
import core.main.app.databinding.ActivityMainBinding
import app.autovideo.ad.FinishOnCodeReceiver
import app.autovideo.ad.AutoVideoTask as IdleTimeoutCallback
import app.home.tabs.ChatTab as TabA
import app.home.tabs.VestTab as TabB
import app.home.tabs.PhraseTab as TabC
import app.home.tabs.WalletTab as TabD
import app.home.tabs.MineTab as TabE
import app.home.tabs.LotteryTab as TabF
import app.home.tabs.NewsTab as TabG
import app.home.tabs.VideoTab as TabH
import app.tracking.EventTracker
import core.shell.kit.app.status.AppStatus
import app.core.impl.Navigator as RouteNavigator
import app.log.DebugLog
import app.newtab.tabs.TabContainer
import app.newtab.tabs.TabsObserver as TabsRefreshObserver
import app.tabs.ui.item.tab.theme.FragmentTab
import app.tabs.ui.item.tab.theme.ThemeConfig
import app.base.log.Logger
import app.ad.functional.Tagged
import core.text.builder.impl.TextAppender
import core.text.codec.simple.impl.TextCipher
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import strings.codec.StringDecoder

@Route(path = "/app/main")
class MainActivity : BaseActivity(), MainPage, TabContainer, Tagged {

    lateinit var binding: ActivityMainBinding
    /**
     * The route lookup runs at construction. A null result leaves stepProvider null, and every use
     * goes through ?.run, so the step queries and the shutdown are skipped. A non-null object of
     * another type would throw on this cast.
     */
    val stepProvider = RouteNavigator.resolvePath<Any>("/common/step/provider") as StepProvider?
    val tabsManagerLazy = lazy { TabsManager(this, this) }
    val timeTickReceiver = TimeTickReceiver()
    val backPressCallback = BackPressCallback()
    var lastInteractionTime: Long = 0
    var paused = false
    var isDeepLink = false
    var lastBackPressTime: Long = 0

    /**
     * Maps each action name to a tab id. A null intent or action returns early. Actions the filter
     * accepts but that have no branch here, such as the news and video ones, are received and
     * ignored.
     */
    val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action ?: return) {
                "m_action_mine" -> getTabsManager().selectTab(1306)
                "m_action_red_packet" -> getTabsManager().selectTab(900)
                "m_action_lottery" -> getTabsManager().selectTab(1307)
                "m_action_cornucopia" -> getTabsManager().selectTab(1300)
                "m_action_phrase" -> getTabsManager().selectTab(1303)
            }
        }
    }

    /**
     * Counts non-null tab selections since the intro dialog was last shown. The posted runnable
     * resets it to 0.
     */
    var pendingGuideCount = 0

    /**
     * A null tab returns before counting. Example: the first selection makes the count 1. The
     * second makes it 2 and posts the dialog, whose runnable resets the count, so the fourth
     * selection shows it again. Every non-null selection then runs performAction on the tab
     * registered for its type, if there is one.
     */
    override fun selectTab(index: Int, tab: FragmentTab?) {
        if (tab == null) return
        pendingGuideCount++
        // The intro guide is shown on the second tab selection
        if (pendingGuideCount == 2) {
            Extensions.mainHandler(this).post {
                AdDialogFragment().show(supportFragmentManager, "IntroGuideDialog")
                pendingGuideCount = 0
            }
        }
        TabConfigStore.instance().tabsByType[tab.type]?.performAction()
    }

    /**
     * Records the time of every touch before normal dispatch. The return value is passed through
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Log.d("MainActivity", "dispatchTouchEvent: ")
        lastInteractionTime = System.currentTimeMillis()
        return super.dispatchTouchEvent(ev)
    }

    companion object{
        const val HOME_TAB_INDEX = 0
    }

    /**
     * binding is lateinit, so these two are valid only after initView's setContentView. initView
     * first reaches getTabsManager after that point.
     */
    override fun getViewPager(): ViewPager = binding.mainViewpager
    override fun getTabLayout(): TabLayout = binding.mainBottomLayout

    /**
     * Returns null when no theme is loaded or it has no items. The list can still come out empty
     * if every item is filtered. An item is dropped when its flag is 1 in restricted mode, or when
     * no tab is registered for its type. Surviving tabs are the registered instances themselves,
     * with their title overwritten by the item title or the tab's default.
     */
    override fun getTabs(): List<FragmentTab>? {
        val config = TabConfigStore.instance()
        val theme = config.themeConfig.value
        if (theme == null) {
            Logger.logInfo(
                StringDecoder.decode(byteArrayOf(), 63),
                TextCipher.decode(byteArrayOf(), 64)
            )
            return null
        }
        val list = theme.items
        if (list.isNullOrEmpty()) {
            Logger.logInfo(
                TextCipher.decode(byteArrayOf(), 0),
                TextCipher.decode(byteArrayOf(), 125)
            )
            return null
        }
        return list.mapNotNull {
            if (it.flag == 1 && AppStatus.isRestrictedMode()) {
                return@mapNotNull null
            }
            config.tabsByType[it.type]?.also { tab ->
                tab.title = it.title ?: tab.defaultTitle
            }
        }
    }

    override fun initView() {
        val decorView = window
        decorView.statusBarColor = Color.TRANSPARENT

        // Draws content behind the transparent status bar while keeping insets stable.
        decorView.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The display-cutout mode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = decorView.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            decorView.attributes = lp

        }
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 47))
        // Creates empty launch args when none exist, so the non-null assertion below holds.
        if (LaunchArgs.instance == null) {
            LaunchArgs.instance = LaunchArgs(null)
        }
        val launchArgs = LaunchArgs.instance!!
        // Read reflectively. A null result gives false.
        val deepLink = Extensions.readField(launchArgs, "isDeepLink") as Boolean?
        isDeepLink = deepLink ?: false
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        KeepAliveService.startService(this, Intent(this, KeepAliveService::class.java))

        // Registration must come before refreshTabs below, since getTabs looks tabs up in
        // tabsByType by type.
        TabConfigStore.instance().let {
            it.register(TabA())
            it.register(TabB())
            it.register(TabC())
            it.register(TabD())
            it.register(TabE())
            it.register(TabF())
            it.register(TabG())
            it.register(TabH())
        }
        // Links tab clicks to the manager's listener and the ViewPager, then builds the tabs. It
        // observes the mode LiveData with an observer holding the manager, and attaches the
        // manager to the activity lifecycle.
        getTabsManager().apply {
            tabsView.getTabLayout().run {
                addOnTabSelectedListener(tabSelectedListener)
                setupWithViewPager(tabsView.getViewPager())
            }
            refreshTabs()
            AppStatus.modeLiveData().observe(activity, SafeObserver(TabsRefreshObserver<Any>(this)))
            activity.lifecycle.addObserver(this)
        }
        ThemeConfig.titleColor = R.color.tab_title
        ThemeConfig.textSize = 12f
        // These same receiver and filter pairings are unregistered in onDestroy.
        val filter = IntentFilter().apply {
            addAction("m_action_lottery")
            addAction("m_action_news")
            addAction("m_action_video")
            addAction("m_action_cornucopia")
            addAction("m_action_red_packet")
            addAction("m_action_phrase")
            addAction("m_action_mine")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)

        binding.run {
            // Keeps up to five pages on each side of the current one alive instead of recreating
            // them on swipe.
            mainViewpager.offscreenPageLimit = 5
        }

        // TIME_TICK is registered in code here and unregistered in onDestroy.
        registerReceiver(timeTickReceiver, IntentFilter("android.intent.action.TIME_TICK"))
        // Marks the provider running, then issues two queries whose results and errors are handled
        // on the main thread by consumers bound to the provider.
        stepProvider?.run {
            isRunning.set(true)
            ApiClient.api()
                .query(StringDecoder.decode(byteArrayOf(), 158))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StepDataConsumer(this), StepDataErrorConsumer(this))
            ApiClient.api()
                .query(TextCipher.decode(byteArrayOf(), 168))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StepTargetConsumer(this), SilentErrorConsumer)
        }
        KHReceiver(FinishOnCodeReceiver(this)).register(this)

        // Falls back to 600 when there is no welfare reward rule.
        val welfareConfig = GoldBank.getRewardRule(GoldType.WELFARE)
        var defaultTarget = welfareConfig?.timestamp ?: 600L

        val step1Config = GoldBank.getBalance(GoldType.STEP1)
        // The countdown branch runs only when the STEP1 balance is exactly 0. A null balance skips
        // it.
        if (step1Config != null && step1Config == 0) {
            // Starts the welfare countdown unless it has already been completed
            val finished = KvStore.instance.mmkv.decodeInt(TextCipher.decode(byteArrayOf(), 130), 0) != 0
            WelfareTimer.isAdapterReady = finished
            if (finished) {
                Logger.log(TextCipher.decode(byteArrayOf(), 87))
            } else {
                val ticker = WelfareTicker(this)
                // A saved time of 0 means nothing was stored, so the default stays. Any other
                // value replaces it as the countdown length.
                if (WelfareTimer.loadTime() != 0L) {
                    defaultTarget = WelfareTimer.loadTime()
                }
                // The subscription is added to WelfareTimer.tasks. Ticks are produced on the io
                // scheduler and handled on the main thread by a handler that knows the starting
                // target.
                WelfareTimer.tasks.add(
                    ticker.countdownTicks(TimeUnit.SECONDS, defaultTarget)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = WelfareTickHandler(defaultTarget))
                )
            }
        }

        LaunchStage.mark(2L)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // After 15000 ms the callback runs with this activity. The timer is tied to
        // lifecycleScope.
        CountdownTimer(lifecycleScope).schedule(15000L, IdleTimeoutCallback(this))
        // A deep-link launch asks for the mine tab through the same local broadcast path.
        // actionReceiver is already registered above and maps it to tab 1306.
        if (isDeepLink) {
            LocalBroadcastManager.getInstance(AppComponents.baseAppComponent.context())
                .sendBroadcast(Intent("m_action_mine"))
        }
    }

    /**
     * Saves the welfare time first. The sensor listener and save job are released only if the
     * provider actually started. Both receivers registered in initView are then unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        WelfareTimer.saveTime()
        stepProvider?.run {
            if (started) {
                AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 243))
                    .log(StringDecoder.decode(byteArrayOf(), 197))
                isRunning.set(false)
                sensorManager?.unregisterListener(this)
                saveJob?.cancel()
            }
        }
        unregisterReceiver(timeTickReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        lastInteractionTime = System.currentTimeMillis()
        paused = false
    }

    /**
     * Logs, sends a local broadcast with two extras, then picks the page. With no theme the page
     * is -1. In restricted mode it is restrictedDefaultTab, otherwise defaultTab. Any negative id
     * is not selected.
     */
    override fun refresh() {
        val tag = TextCipher.decode(byteArrayOf(), 105)
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 17, builder, 4)
        DebugLog.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 232)).append(true).toString())

        val intent = Intent(StringDecoder.decode(byteArrayOf(), 49)).apply {
            putExtra(TextCipher.decode(byteArrayOf(), 176), 4)
            putExtra(TextCipher.decode(byteArrayOf(), 134), true)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        val theme = TabConfigStore.instance().themeConfig.value
        val pageId = if (theme == null) {
            Logger.logInfo(
                TextCipher.decode(byteArrayOf(), 143),
                StringDecoder.decode(byteArrayOf(), 214)
            )
            -1
        } else if (AppStatus.isRestrictedMode()) {
            theme.restrictedDefaultTab
        } else {
            theme.defaultTab
        }
        if (pageId >= 0) {
            getTabsManager().selectTab(pageId)
        }
    }

    fun getTabsManager(): TabsManager {
        return tabsManagerLazy.value
    }

    /**
     * Exits on a second press within 2000 ms of the first. Since lastBackPressTime starts at 0,
     * the first press always only shows the tip. Example: a press at 10000 shows the tip and
     * stores 10000. A press at 11500 differs by 1500 and finishes. A press at 12500 instead
     * differs by 2500, shows the tip again and stores 12500.
     */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val now = System.currentTimeMillis()
            if (now - lastBackPressTime <= 2000) {
                finish()
            } else {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils.showInfo(getString(R.string.home_exit_tips))
            }
        }
    }
}
