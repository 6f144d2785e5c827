package com.cc.bb.base.b

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.config.GoldBalanceManager
import app.debug.AppProxy
import app.expiry.check.StringKeys
import app.main.MainActivity
import app.repo.kv.lite.PrefStore
import app.sign.request.CoinsServer
import app.ui.dialog.info.RewardPopFragment
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.running.common.bank.GoldType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The running tab's page on the home screen during the review period: its task and floating gold go through the
 * reward ad (which review mode reports as watched) to a gold claim that the stand-in server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class VestPageTest {

    private val server = CoinsServer.server
    private lateinit var screen: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var page: VestHomeFragment

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun homeWithTheRules() {
        System.setProperty("app.server", server.url)
        PrefStore.putBoolean(StringKeys.stringKeyA, false) // the review period holds, as at a new app's start
        // the reward rules and the user's claims, which LoadingActivity loads before the home screen
        val loading = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val loaded = MutableLiveData<Boolean>()
        GoldBalanceManager.loading.set(false)
        GoldBalanceManager.loadAdTask(loading.get().lifecycleScope, loaded, DialogFragment().also { it.show(loading.get().supportFragmentManager, "loading") })
        idleUntil { loaded.value != null }
        loading.destroy()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        page = screen.get().supportFragmentManager.fragments.filterIsInstance<VestHomeFragment>().single()
    }

    @After
    fun stop() {
        screen.destroy()
    }

    private fun claimed(tap: View): Int {
        val coins = server.coinsOf(AppProxy.deviceId)
        tap.performClick()
        idleUntil { page.childFragmentManager.fragments.any { it is RewardPopFragment } }
        assertTrue(page.childFragmentManager.fragments.any { it is RewardPopFragment })
        return server.coinsOf(AppProxy.deviceId) - coins
    }

    @Test
    fun aTaskTapClaimsItsGoldAndThePageShowsTheNewBalance() {
        val view = page.component.view
        assertTrue(view.taskList.isShown)
        val row = view.taskList.getChildAt(0)
        assertEquals(page.getString(R.string.vest_task_open_pack), row.findViewById<android.widget.TextView>(R.id.task_title).text)
        val gold = GoldBalanceManager.getRewardRule(GoldType.OPEN_PACK)!!.retryCount
        assertEquals("+$gold", row.findViewById<android.widget.TextView>(R.id.task_award).text)

        assertEquals(gold, claimed(row))
        assertEquals("${server.coinsOf(AppProxy.deviceId)}", view.goldText.text.toString())
    }

    @Test
    fun aFloatingGoldClaimsItsGoldThenCountsDownToTheNext() {
        val gold = page.component.view.suspenseViews[0]
        assertTrue(gold.isShown && gold.ready)
        assertEquals(gold.text.toString().toInt(), claimed(gold))
        // the count-down starts once the reward pop-up is closed, and a tap meanwhile claims nothing
        page.childFragmentManager.fragments.filterIsInstance<RewardPopFragment>().single().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(gold.countDownState)
        assertEquals("${GoldBalanceManager.getRewardRule(GoldType.BUBBLE)!!.timestamp}s", gold.text.toString())
        val coins = server.coinsOf(AppProxy.deviceId)
        gold.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(coins, server.coinsOf(AppProxy.deviceId))
    }

    @Test
    fun theTipOnceTodaysPacksAreHadShowsWhyAndClaimsNothing() {
        GoldBalanceManager.setBalance(GoldType.OPEN_PACK, GoldBalanceManager.getRewardRule(GoldType.OPEN_PACK)!!.statusCode)
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val coins = server.coinsOf(AppProxy.deviceId)
        page.component.view.tipButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page.getString(R.string.gao), ShadowToast.getTextOfLatestToast())
        assertEquals(coins, server.coinsOf(AppProxy.deviceId))
        assertFalse(page.childFragmentManager.fragments.any { it is RewardPopFragment })
    }
}
