package app.config

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ads.config.ClaimResult
import app.ads.config.DailyVideoResponse
import app.ads.config.EventConfig
import app.ads.config.RewardConfig
import app.ads.config.WithdrawHistory
import app.base.log.Logger
import app.sign.request.ApiClient
import app.toast.ToastUtils
import app.ui.dialog.info.LoadingDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.running.common.bank.GoldType
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user's gold: the reward rules of the remote config (one section of [EventConfig] per [GoldType]), today's
 * claims of each type and the balance ([RewardConfig], kept by the server), and the claims that change them.
 */
object GoldBalanceManager {

    /** Set while a claim or a config load runs; a second one waits for it to end. */
    val loading = AtomicBoolean(false)

    val eventTracker = Logger.create("GoldBalanceManager")

    val lazyRuleFactory: Lazy<ApiClient> = lazy { ApiClient() }

    /** The rule sections, as the server sends them. */
    var eventConfig: EventConfig? = null

    /** Today's claims of each type, the balance and the day's amount. */
    var currentConfig: RewardConfig? = null

    /** The balance after the last answer of the server; the balance of [currentConfig] follows it. */
    var pendingCount: Int = 0
        set(value) { field = value; currentConfig?.amount = value.toString() }

    /** The balance the screens show. */
    val balanceLiveData = MutableLiveData<Int>()

    /** Whether the user's claims and balance ([currentConfig]) are loaded. */
    val configChanged: Boolean get() = currentConfig != null

    /** The balance as the server sent it ([RewardConfig.amount]). */
    val cacheKey: String get() = currentConfig?.amount.orEmpty()

    /** The gold that makes one yuan. */
    const val intervalMillis = 10000

    /** Cleared by the running tab's page (com.cc.bb.base.b.VestComponent) before each claim it asks for. */
    var enabled = true

    /** The rule of [type]: its daily limit ([ResponseInfo.getStatusCode]) and the amount to give. */
    fun getRewardRule(type: GoldType): ResponseInfo? {
        val config = eventConfig ?: return null
        return when (type) {
            GoldType.LOGIN_DAILY -> config.parseLoginDaily()
            GoldType.OPEN_PACK -> config.parseOpenPack()
            GoldType.WELFARE -> config.parseWelfare()
            GoldType.STEP_REWARD -> config.parseEvtaTra()
            GoldType.TURNTABLE -> config.parseTurntable()
            GoldType.TURNTABLE_EXTRA -> config.parseTurntableExtra()
            GoldType.ANSWER -> config.parseAnswer()
            GoldType.GGL -> config.parseGgl()
            GoldType.BUBBLE -> config.parseBubble()
            else -> null
        }
    }

    /** How much of [type] was claimed today (the balance kept for it). */
    fun getBalance(type: GoldType): Int? {
        val config = currentConfig ?: return null
        return when (type) {
            GoldType.NEW_USER -> config.isNew?.toIntOrNull()
            GoldType.LOGIN_DAILY -> config.loginDaily
            GoldType.OPEN_PACK -> config.openPack
            GoldType.DAILY -> config.daily
            GoldType.AMOUNT_DAY -> config.amountDay?.toIntOrNull()
            GoldType.WATCH -> config.watch
            GoldType.STEP1 -> config.step1
            GoldType.STEP_REWARD -> config.evtaTra
            GoldType.TURNTABLE -> config.turntable
            GoldType.TURNTABLE_EXTRA -> config.turntableExtra
            GoldType.ANSWER -> config.answer
            GoldType.GGL -> config.ggl
            GoldType.BUBBLE -> config.bubble
            GoldType.WELFARE -> null
        }
    }

    fun setBalance(type: GoldType, value: Int) {
        val config = currentConfig ?: return
        when (type) {
            GoldType.NEW_USER -> config.isNew = value.toString()
            GoldType.LOGIN_DAILY -> config.loginDaily = value
            GoldType.OPEN_PACK -> config.openPack = value
            GoldType.DAILY -> config.daily = value
            GoldType.AMOUNT_DAY -> config.amountDay = value.toString()
            GoldType.WATCH -> config.watch = value
            GoldType.STEP1 -> config.step1 = value
            GoldType.STEP_REWARD -> config.evtaTra = value
            GoldType.TURNTABLE -> config.turntable = value
            GoldType.TURNTABLE_EXTRA -> config.turntableExtra = value
            GoldType.ANSWER -> config.answer = value
            GoldType.GGL -> config.ggl = value
            GoldType.BUBBLE -> config.bubble = value
            GoldType.WELFARE -> {}
        }
    }

    /** True once today's claims of [type] reached the rule's daily limit; without a rule nothing is given. */
    fun hasEnoughGold(type: GoldType): Boolean {
        val limit = getRewardRule(type)?.statusCode ?: return true
        return (getBalance(type) ?: 0) >= limit
    }

    fun requireHostContext(context: Context?) {
        check(context is FragmentActivity)
    }

    fun getFragmentManager(context: Context?): FragmentManager =
        (context as FragmentActivity).supportFragmentManager

    fun getLifecycleScope(context: Context?): LifecycleCoroutineScope =
        (context as FragmentActivity).lifecycleScope

    /**
     * Loads the rule sections and the user's claims and balance; [result] gets whether both came, [dialog] is
     * closed at the end.
     */
    fun loadAdTask(scope: CoroutineScope, result: MutableLiveData<Boolean>, dialog: DialogFragment) {
        scope.launch(Dispatchers.IO) {
            try {
                val client = lazyRuleFactory.value
                val events = client.fetchEventConfig()
                val rewards = client.fetchRewardConfig()
                launch(Dispatchers.Main) {
                    val loaded = events.code == 200 && rewards.code == 200
                    if (loaded) {
                        eventConfig = events.data
                        currentConfig = rewards.data
                        pendingCount = rewards.data?.amount?.toIntOrNull() ?: 0
                        balanceLiveData.postValue(pendingCount)
                    } else {
                        eventTracker.log("config not loaded: " + events.message + " " + rewards.message)
                    }
                    result.postValue(loaded)
                    dialog.dismissAllowingStateLoss()
                    loading.set(false)
                }
            } catch (e: Exception) {
                loading.set(false)
                launch(Dispatchers.Main) {
                    eventTracker.log("config not loaded: " + e.message)
                    ToastUtils.showStringRes(R.string.tm5)
                    result.postValue(false)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Claims [coins] gold of [type] behind the loading dialog; the answer of the server comes in the returned
     * LiveData (with the claimed amount in [ClaimResult.fullMessage]). Null while another claim runs.
     */
    fun loadElementAd(
        context: Context,
        type: GoldType,
        coins: String,
        key: String = "",
        timestamp: String = System.currentTimeMillis().toString(),
    ): LiveData<ClaimResult>? = behindLoadingDialog(context) { scope, result, dialog ->
        scope.launch { claim(BalanceUpdateCallback(scope, type, key, coins, timestamp, result, dialog, Ref.ObjectRef())) }
    }

    /**
     * Claims the day's sign-in gold behind the loading dialog; the answer (with the days signed in
     * [WithdrawHistory.dailyCount]) comes in the returned LiveData. Null while another claim runs.
     */
    fun requestDailyGold(context: Context, adUnitId: String, placement: String): LiveData<WithdrawHistory>? =
        behindLoadingDialog(context) { scope, result, dialog ->
            scope.launch(Dispatchers.IO) {
                DailyGoldClaimer(AdElementCallback(adUnitId, placement, ClaimCallback(result::postValue), dialog)).claim(this)
            }
        }

    /** Shows the loading dialog and starts [work] once it shows; the work closes it and clears [loading]. */
    private fun <T> behindLoadingDialog(
        context: Context,
        work: (LifecycleCoroutineScope, MutableLiveData<T>, DialogFragment) -> Unit,
    ): LiveData<T>? {
        requireHostContext(context)
        if (!loading.compareAndSet(false, true)) {
            eventTracker.log("a claim is running")
            return null
        }
        val scope = getLifecycleScope(context)
        val result = MutableLiveData<T>()
        val dialog = LoadingDialogFragment()
        dialog.showDialog(getFragmentManager(context), "GoldBalanceManager").subscribeBy { if (it == -1) work(scope, result, dialog) }
        return result
    }

    /** The server's check first (skipped for some types), then the claim itself. */
    suspend fun claim(holder: BalanceUpdateCallback) {
        if (RewardClaimer(holder).claim()) {
            AppConfigFetcher(holder).load()
        }
    }

    /** What one claim carries from [loadElementAd] to its steps. */
    class BalanceUpdateCallback(
        val scope: CoroutineScope,
        val type: GoldType,
        val key: String,
        val requestTag: String,
        val slotId: String,
        val callback: MutableLiveData<ClaimResult>,
        val dialog: DialogFragment,
        val result: Ref.ObjectRef<String>,
    )

    /** What a daily-gold claim carries to [DailyGoldClaimer]. */
    class AdElementCallback(
        val adUnitId: String,
        val placement: String,
        val callback: ClaimCallback<WithdrawHistory>,
        val dialog: DialogFragment,
    )

    fun interface ClaimCallback<T> {
        fun onResult(result: T)
    }
}

/** What a daily-video query carries to [ConfigFetchLambda]. */
class ConfigLauncher(
    val key: String,
    val dialog: GoldBalanceManager.ClaimCallback<DailyVideoResponse>,
    val callback: DialogFragment,
)
