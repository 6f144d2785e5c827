package com.cc.bb.module_mine.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.model.UserProfile
import app.config.GoldBalanceManager
import app.config.online.SessionManager
import app.countdown.WithdrawTimeStore
import app.debug.AppProxy
import app.expiry.check.ExpiryChecker
import app.main.MainActivity
import app.mine.award.dialog.RedAwardsIssuedDialog
import app.mine.award.dialog.RedEnvelopeLotteryDialog
import app.mine.award.dialog.WithdrawTimeTipsDialog
import app.repo.kv.lite.PrefStore
import app.sign.request.ApiClient
import app.sign.request.CoinsServer
import app.sign.request.clearDroppedPost
import app.ui.dialog.info.InfoDialogFragment
import cn.dwkandroidrwd.hypctsoptic.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import strings.codec.StringDecoder

/**
 * The mine tab after the review period: its page shows the signed-in user, the balance and the red-envelope lines of
 * the stand-in server, runs its steps' dialogs to the welfare's award, refuses a withdraw that the balance does not
 * cover, and withdraws through WeChat sign-in to the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {

    private val server = CoinsServer.server
    private lateinit var screen: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var page: MineFragment

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The user's claims and balance, as LoadingActivity loads them before the home screen. */
    private fun loadClaims() {
        val loading = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val loaded = MutableLiveData<Boolean>()
        GoldBalanceManager.loading.set(false)
        GoldBalanceManager.loadAdTask(loading.get().lifecycleScope, loaded, DialogFragment().also { it.show(loading.get().supportFragmentManager, "loading") })
        idleUntil { loaded.value != null }
        loading.destroy()
    }

    @Before
    fun mineTabOutOfReviewMode() {
        System.setProperty("app.server", server.url)
        server.reviewSeconds = 0
        ExpiryChecker.refreshing.set(true)
        SessionManager.sessionHolder.clearDroppedPost()
        SessionManager.update(true)
        idleUntil { !AppProxy.isStartAllowed() }
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 66), """{"userid":"u1027","apiToken":"t1","nickName":"Mia"}""")
        WithdrawTimeStore.stateSignal.value = "09:59" // the welfare countdown runs
        GoldBalanceManager.balanceLiveData.clearDroppedPost()
        loadClaims()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        LocalBroadcastManager.getInstance(screen.get()).sendBroadcast(Intent("m_action_mine"))
        shadowOf(Looper.getMainLooper()).idle()
        page = screen.get().getTabsManager().adapter.items.single { it.type == 1306 }.fragment as MineFragment
        idleUntil { page.lines.size == 4 }
    }

    @After
    fun stop() {
        screen.destroy()
        server.reviewSeconds = 86_400L
    }

    private fun shown(text: String): Boolean {
        val found = ArrayList<View>()
        page.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.any { it.isShown }
    }

    private inline fun <reified T : DialogFragment> dialog(): T? {
        idleUntil { page.childFragmentManager.fragments.any { it is T } }
        return page.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }

    private fun line(money: String): View {
        val list = page.requireView().findViewById<RecyclerView>(R.id.mine_lines)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.money_text).text == money }
    }

    @Test
    fun theMineTabShowsTheUserTheBalanceAndTheRedEnvelopeLines() {
        assertTrue(page.isResumed)
        assertTrue(shown("Mia") && shown("u1027"))
        assertTrue(shown("${server.coinsOf(AppProxy.deviceId)}"))
        listOf("1", "5", "10", "20").forEach { assertTrue(line(it).isShown) }
    }

    @Test
    fun theStepsRunTheirDialogsToTheWelfaresAward() {
        val coins = server.coinsOf(AppProxy.deviceId)
        dialog<RedEnvelopeLotteryDialog>()!!.binding.redLotteryClose.performClick()
        dialog<WithdrawTimeTipsDialog>()!!.binding.cashoutTipConfirm.performClick()
        // the tip ends the countdown's wait; the welfare's first step and its award come from the server
        val award = dialog<RedAwardsIssuedDialog>()!!
        assertEquals("00:00", WithdrawTimeStore.stateSignal.value)
        val gold = GoldBalanceManager.getRewardRule(com.mc.cpyr.running.common.bank.GoldType.WELFARE)!!.retryCount
        assertEquals(coins + gold, server.coinsOf(AppProxy.deviceId))
        assertEquals("+$gold", award.binding.tvIssuedTitle.text.toString())
        assertTrue(award.binding.tvAwardsIssuedGoldTxt.text.startsWith("${coins + gold}"))
        award.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown("${coins + gold}"))
    }

    @Test
    fun aWithdrawThatTheBalanceDoesNotCoverIsRefused() {
        val coins = server.coinsOf(AppProxy.deviceId)
        val tooMuch = page.lines.first { it.reward!!.coins.toInt() > GoldBalanceManager.currentConfig!!.amount!!.toInt() }
        line(tooMuch.reward!!.money).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("\u91d1\u5e01\u4e0d\u591f\uff0c\u6682\u4e0d\u80fd\u63d0\u73b0", ShadowToast.getTextOfLatestToast())
        assertTrue(tooMuch.isSelected)
        assertEquals(coins, server.coinsOf(AppProxy.deviceId))
    }

    @Test
    fun aWithdrawGoesThroughWeChatSignInToTheServersAnswer() {
        runBlocking { ApiClient().claimReward("video", "10000", "0", System.currentTimeMillis().toString()) }
        loadClaims()
        val coins = server.coinsOf(AppProxy.deviceId)
        line("1").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the WeChat stand-in answers that WeChat is not available: nothing is withdrawn (a toast that an earlier test's late work shows may follow it)
        assertTrue(ShadowToast.showedToast("WeChat is not available"))
        assertEquals(coins, server.coinsOf(AppProxy.deviceId))
        // with an account, as WeChat answers on a device that has it, the line's coins are withdrawn
        page.source.onResult(200, UserProfile().apply { openId = "wx-1027" })
        assertTrue(dialog<InfoDialogFragment>() != null)
        assertEquals(coins - 10000, server.coinsOf(AppProxy.deviceId))
        assertTrue(shown("${coins - 10000}"))
    }
}
