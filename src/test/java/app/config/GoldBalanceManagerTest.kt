package app.config

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ads.config.ClaimResult
import app.ads.config.EventConfig
import app.ads.config.RewardConfig
import app.debug.AppProxy
import app.sign.request.ApiClient
import app.sign.request.CoinsServer
import cn.dwkandroidrwd.hypctsoptic.R
import com.google.gson.Gson
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.module_purse.view.PurseFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A gold claim through GoldBalanceManager against the stand-in server, and the rules the claims rest on: a claim the
 * server refuses (today's limit of its type reached) changes nothing and frees the next claim; the rule's daily limit
 * says when a type is used up; a claim asked for while another runs gets nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GoldBalanceManagerTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        CoinsServer.attach()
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

    @Test
    fun aGoldClaimChangesTheBalanceTheServerKeepsAndTheAppShows() {
        val loaded = MutableLiveData<Boolean>()
        GoldBalanceManager.loading.set(true)
        val dialog = DialogFragment().also { it.show(activity.supportFragmentManager, "loading") }
        GoldBalanceManager.loadAdTask(activity.lifecycleScope, loaded, dialog)
        assertTrue(await(loaded))
        awaitUntil { !GoldBalanceManager.loading.get() }

        val before = CoinsServer.server.coinsOf(AppProxy.deviceId)
        assertEquals(before, GoldBalanceManager.balanceLiveData.value)
        val claimedToday = GoldBalanceManager.getBalance(GoldType.OPEN_PACK)!!
        // the wallet page, which shows the balance it observes
        val page = PurseFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("$before", page.binding.balanceLayout.countText.text.toString())

        // The claim as loadElementAd starts it once its loading dialog shows: a plain dialog stands in for it.
        val claimed = MutableLiveData<app.ads.config.ClaimResult>()
        val claimDialog = DialogFragment().also { it.show(activity.supportFragmentManager, "claim") }
        GoldBalanceManager.loading.set(true)
        activity.lifecycleScope.launch {
            GoldBalanceManager.claim(GoldBalanceManager.BalanceUpdateCallback(
                activity.lifecycleScope, GoldType.OPEN_PACK, "", "25", System.currentTimeMillis().toString(),
                claimed, claimDialog, Ref.ObjectRef()
            ))
        }
        val result = await(claimed)

        assertEquals(200, result.code)
        assertEquals(before + 25, CoinsServer.server.coinsOf(AppProxy.deviceId))
        assertEquals(before + 25, GoldBalanceManager.balanceLiveData.value)
        assertEquals("${before + 25}", page.binding.balanceLayout.countText.text.toString())
        assertEquals(claimedToday + 1, GoldBalanceManager.getBalance(GoldType.OPEN_PACK))
        assertFalse(GoldBalanceManager.loading.get())
    }

    @Test
    fun aClaimPastTheDaysLimitChangesNothingAndFreesTheNextClaim() {
        // today's claims of the type, up to the server's limit
        repeat(20) { runBlocking { ApiClient().claimReward("ggl", "1", "0", "${System.currentTimeMillis()}") } }
        val loaded = MutableLiveData<Boolean>()
        GoldBalanceManager.loading.set(true)
        GoldBalanceManager.loadAdTask(activity.lifecycleScope, loaded, DialogFragment().also { it.show(activity.supportFragmentManager, "loading") })
        awaitUntil { loaded.value != null && !GoldBalanceManager.loading.get() }
        val balance = GoldBalanceManager.balanceLiveData.value
        val claimedToday = GoldBalanceManager.getBalance(GoldType.GGL)
        // the day's limit that the rule gives the app is the one the server keeps: the type is used up
        assertTrue(GoldBalanceManager.hasEnoughGold(GoldType.GGL))

        val claimed = MutableLiveData<ClaimResult>()
        val dialog = DialogFragment().also { it.show(activity.supportFragmentManager, "claim") }
        GoldBalanceManager.loading.set(true)
        activity.lifecycleScope.launch {
            GoldBalanceManager.claim(GoldBalanceManager.BalanceUpdateCallback(
                activity.lifecycleScope, GoldType.GGL, "", "5", "${System.currentTimeMillis()}", claimed, dialog, Ref.ObjectRef()
            ))
        }
        awaitUntil { !GoldBalanceManager.loading.get() && !dialog.isAdded }

        assertFalse(GoldBalanceManager.loading.get())
        assertFalse(dialog.isAdded)
        assertNull(claimed.value)
        assertEquals(balance, GoldBalanceManager.balanceLiveData.value)
        assertEquals(claimedToday, GoldBalanceManager.getBalance(GoldType.GGL))
        assertEquals(activity.getString(R.string.tm5), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDaysLimitUsesATypeUpAndARunningClaimHoldsBackANewOne() {
        val events = GoldBalanceManager.eventConfig
        val rewards = GoldBalanceManager.currentConfig
        try {
            GoldBalanceManager.eventConfig = Gson().fromJson(
                """{"turntable":"{\"turntable_min\":\"40\",\"turntable_max\":\"45\",\"turntable_limit\":\"3\"}"}""",
                EventConfig::class.java
            )
            GoldBalanceManager.currentConfig = RewardConfig().apply { turntable = 2 }
            assertFalse(GoldBalanceManager.hasEnoughGold(GoldType.TURNTABLE))
            GoldBalanceManager.setBalance(GoldType.TURNTABLE, 3)
            assertTrue(GoldBalanceManager.hasEnoughGold(GoldType.TURNTABLE))

            GoldBalanceManager.loading.set(true)
            assertNull(GoldBalanceManager.loadElementAd(activity, GoldType.TURNTABLE, "40"))
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        } finally {
            GoldBalanceManager.eventConfig = events
            GoldBalanceManager.currentConfig = rewards
            GoldBalanceManager.loading.set(false)
        }
    }
}
