package com.mc.cpyr.running.withdraw.view.fragment

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ads.config.ClaimResult
import com.mc.cpyr.running.common.bank.GoldType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.codec.StringDecoder
import app.config.GoldBalanceManager
import app.debug.AppProxy
import app.container.idleUntil
import app.container.openPage
import app.sign.request.ApiClient
import app.sign.request.CoinsServer
import cn.dwkandroidrwd.hypctsoptic.R
import com.feature.withdraw.databinding.FragmentWithdrawCoinBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The coin withdraw page (route /withdraw/coin/main) in the app's page host: it fetches the withdraw options (money
 * and the coins each costs) from the stand-in server and lists them, each showing its money.
 */
@RunWith(RobolectricTestRunner::class)
class WithDrawCoinScreenTest {

    @Test
    fun thePageListsTheWithdrawOptionsTheServerOffers() {
        CoinsServer.attach()
        GoldBalanceManager.loading.set(false)
        val offered = runBlocking { ApiClient().fetchRewardResponse() }.data!!
        assertTrue(offered.isNotEmpty())

        val host = openPage("/withdraw/coin/main")
        val page = host.supportFragmentManager.fragments.filterIsInstance<WithDrawCoinFragment>().single()
        idleUntil(200) { page.coinAdapter.data.isNotEmpty() }
        assertEquals(offered.map { it.coins to it.money }, page.coinAdapter.data.map { it.info!!.coins to it.info!!.money })

        val list = (page.binding as FragmentWithdrawCoinBinding).layoutContent.rvCoin
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(offered[0].money, list.getChildAt(0).findViewById<TextView>(R.id.money_text).text.toString())
    }

    /** The withdraw button: an option that costs more than the balance is refused with the page's tip. */
    @Test
    fun aWithdrawPastTheBalanceIsRefusedWithATip() {
        val (_, page, dearest) = openWithTheDaysConfig()
        assertTrue(dearest.info!!.coins.toInt() > CoinsServer.server.coinsOf(AppProxy.deviceId))
        dearest.selected = true
        ShadowToast.reset()

        (page.binding as FragmentWithdrawCoinBinding).layoutContent.tvWithdraw.performClick()
        assertEquals(StringDecoder.decode(byteArrayOf(), 30), ShadowToast.getTextOfLatestToast()?.toString())
    }

    /**
     * The withdraw button after a gold claim: the claim (GoldBalanceManager.claim, as loadElementAd runs it) raises the
     * balance the server keeps to what the dearest option costs, so the page goes on to the WeChat sign-in (which the
     * stand-in reports as not available, its hidden toast: the placeholder here) instead of refusing it for want of coins.
     */
    @Test
    fun aWithdrawCoveredByAClaimSinceTheLoadIsNotRefused() {
        val (host, page, dearest) = openWithTheDaysConfig()
        val missing = dearest.info!!.coins.toInt() - CoinsServer.server.coinsOf(AppProxy.deviceId)
        assertTrue(missing > 0)

        val claimed = MutableLiveData<ClaimResult>()
        val dialog = DialogFragment().also { it.show(host.supportFragmentManager, "claim") }
        GoldBalanceManager.loading.set(true)
        host.lifecycleScope.launch {
            GoldBalanceManager.claim(GoldBalanceManager.BalanceUpdateCallback(
                host.lifecycleScope, GoldType.OPEN_PACK, "", "$missing", "${System.currentTimeMillis()}",
                claimed, dialog, Ref.ObjectRef()
            ))
        }
        idleUntil(200) { claimed.value != null && !GoldBalanceManager.loading.get() }
        assertEquals(200, claimed.value!!.code)
        assertEquals(dearest.info!!.coins.toInt(), CoinsServer.server.coinsOf(AppProxy.deviceId))

        dearest.selected = true
        ShadowToast.reset()
        (page.binding as FragmentWithdrawCoinBinding).layoutContent.tvWithdraw.performClick()
        val unavailable = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 72)
        idleUntil { ShadowToast.getTextOfLatestToast() == unavailable }
        assertEquals(unavailable, ShadowToast.getTextOfLatestToast())
    }

    // the day's claims and balance loaded from the server (coins/Query/v4) as the loading screen loads them, then the
    // page with its options; gives the host, the page and its dearest option
    private fun openWithTheDaysConfig(): Triple<androidx.fragment.app.FragmentActivity, WithDrawCoinFragment, app.ranking.model.RankItemWrapper> {
        CoinsServer.attach()
        GoldBalanceManager.loading.set(false)
        GoldBalanceManager.currentConfig = runBlocking { ApiClient().fetchRewardConfig() }.data

        val host = openPage("/withdraw/coin/main")
        val page = host.supportFragmentManager.fragments.filterIsInstance<WithDrawCoinFragment>().single()
        idleUntil(200) { page.coinList.isNotEmpty() }
        val dearest = page.coinList.maxByOrNull { it.info!!.coins.toInt() }!!
        return Triple(host, page, dearest)
    }
}
