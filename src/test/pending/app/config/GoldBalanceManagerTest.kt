package app.config

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ads.config.EventConfig
import app.ads.config.RewardConfig
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.count.viewmodel.CountViewModel
import app.debug.AppProxy
import app.sign.request.CoinsServer
import com.app.module.withdraw.data.repository.WithdrawRepository
import com.google.gson.Gson
import com.mc.cpyr.running.common.bank.GoldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The coin economy: claims through the app's client against the stand-in server, and the reward rules. */
@RunWith(RobolectricTestRunner::class)
class GoldBalanceManagerTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        app.cache.AppContext.application = RuntimeEnvironment.getApplication()
        server.url
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GoldBalanceManager.loading.set(false)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T> await(data: LiveData<T>?): T {
        awaitUntil { data!!.value != null }
        return data!!.value!!
    }

    private fun loadConfig() {
        val loaded = MutableLiveData<Boolean>()
        GoldBalanceManager.loading.set(true)
        val dialog = DialogFragment().also { it.show(activity.supportFragmentManager, "loading") }
        GoldBalanceManager.loadAdTask(activity.lifecycleScope, loaded, dialog)
        assertTrue(await(loaded))
        awaitUntil { !GoldBalanceManager.loading.get() }
    }

    @Test
    fun aGoldClaimChangesTheBalanceTheServerKeepsAndTheAppShows() {
        loadConfig()
        val before = server.coinsOf(AppProxy.deviceId)
        assertEquals(before, GoldBalanceManager.balanceLiveData.value)
        val claimedToday = GoldBalanceManager.getBalance(GoldType.OPEN_PACK)!!

        val result = await(GoldBalanceManager.loadElementAd(activity, GoldType.OPEN_PACK, "25"))

        assertEquals(200, result.code)
        assertEquals("25", result.fullMessage)
        assertEquals(before + 25, server.coinsOf(AppProxy.deviceId))
        assertEquals(before + 25, GoldBalanceManager.balanceLiveData.value)
        assertEquals(claimedToday + 1, GoldBalanceManager.getBalance(GoldType.OPEN_PACK))
        assertFalse(GoldBalanceManager.loading.get())
    }

    @Test
    fun aRefusedClaimLeavesTheBalanceAndLetsTheNextClaimRun() {
        loadConfig()
        val before = GoldBalanceManager.balanceLiveData.value

        val refused = GoldBalanceManager.loadElementAd(activity, GoldType.OPEN_PACK, "0")
        assertNull(GoldBalanceManager.loadElementAd(activity, GoldType.OPEN_PACK, "5"))
        awaitUntil { !GoldBalanceManager.loading.get() }

        assertNull(refused!!.value)
        assertEquals(before, GoldBalanceManager.balanceLiveData.value)
        assertEquals(activity.getString(cn.dwkandroidrwd.hypctsoptic.R.string.tm5), ShadowToast.getTextOfLatestToast())
        assertEquals(200, await(GoldBalanceManager.loadElementAd(activity, GoldType.OPEN_PACK, "5")).code)
    }

    @Test
    fun theDailyGoldIsGivenOncePerDay() {
        loadConfig()
        val before = server.coinsOf(AppProxy.deviceId)
        val daily = CountViewModel()

        val first = await(daily.claim(activity, GoldType.DAILY.value, "0"))
        val second = await(daily.claim(activity, GoldType.DAILY.value, "0"))

        assertEquals(200, first.code)
        assertEquals(500, second.code)
        assertEquals(first.amount, server.coinsOf(AppProxy.deviceId))
        assertTrue(first.amount > before)
        assertEquals(first.amount, GoldBalanceManager.balanceLiveData.value)
    }

    @Test
    fun aWithdrawTakesTheCoinsOffTheServersBalanceOnlyWhenTheyAreThere() {
        loadConfig()
        await(GoldBalanceManager.loadElementAd(activity, GoldType.BUBBLE, "30"))
        val before = server.coinsOf(AppProxy.deviceId)

        assertEquals(500, await(WithdrawRepository.withdraw(activity, "${before + 1}", "wx-1")).code)
        assertEquals(before, server.coinsOf(AppProxy.deviceId))
        assertEquals(200, await(WithdrawRepository.withdraw(activity, "30", "wx-1")).code)

        assertEquals(before - 30, server.coinsOf(AppProxy.deviceId))
        assertEquals(before - 30, WithdrawRepository.coinBalance.value)
    }

    @Test
    fun eachTypeIsCheckedAgainstItsOwnSectionsLimit() {
        val gson = Gson()
        GoldBalanceManager.eventConfig = gson.fromJson(
            """{"turntable":"{\"turntable_min\":\"40\",\"turntable_max\":\"45\",\"turntable_limit\":\"3\"}",
               "loginDaily":"{\"loginDaily_limit\":\"1\",\"loginDaily_days\":\"60\",\"loginDaily_extra\":\"90\",\"loginDaily_times\":\"7\"}"}""",
            EventConfig::class.java
        )
        GoldBalanceManager.currentConfig = gson.fromJson("""{"turntable":2,"loginDaily":0}""", RewardConfig::class.java)

        assertFalse(GoldBalanceManager.hasEnoughGold(GoldType.TURNTABLE))
        GoldBalanceManager.setBalance(GoldType.TURNTABLE, 3)
        assertTrue(GoldBalanceManager.hasEnoughGold(GoldType.TURNTABLE))

        assertFalse(GoldBalanceManager.hasEnoughGold(GoldType.LOGIN_DAILY))
        assertTrue(GoldBalanceManager.hasEnoughGold(GoldType.GGL))
    }

    private val server get() = CoinsServer.server
}
