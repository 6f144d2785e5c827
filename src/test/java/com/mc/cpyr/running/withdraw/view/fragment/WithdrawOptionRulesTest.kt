package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Looper
import app.ads.config.RewardConfig
import app.config.GoldBalanceManager
import app.container.idleUntil
import app.container.openPage
import app.sign.request.CoinsServer
import com.google.gson.Gson
import com.feature.withdraw.databinding.FragmentWithdrawCoinBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The coin withdraw page's rules (route /withdraw/coin/main): a withdraw without a chosen option asks for one, a tap
 * moves the choice to the tapped option, a balance below the chosen option's coins is refused, and an option the
 * balance covers goes on to the WeChat sign-in (which the stand-in reports as not available). The toasts are hidden
 * text: their placeholders here.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawOptionRulesTest {

    private val config = GoldBalanceManager.currentConfig

    @After
    fun restore() {
        GoldBalanceManager.currentConfig = config
    }

    // the reward config as the server sends it: the coin balance and the day's coins
    private fun balance(coins: Int) = Gson().fromJson("{\"amountDay\":\"0\",\"amount\":\"$coins\"}", RewardConfig::class.java)

    @Test
    fun aWithdrawTakesTheTappedOptionIfTheBalanceCoversIt() {
        CoinsServer.attach()
        GoldBalanceManager.loading.set(false)
        val page = openPage("/withdraw/coin/main").supportFragmentManager.fragments.filterIsInstance<WithDrawCoinFragment>().single()
        idleUntil(200) { page.coinAdapter.data.size > 1 }
        val content = (page.binding as FragmentWithdrawCoinBinding).layoutContent
        // a tap on an option, then the list laid out again as the next frame does
        fun tap(option: Int) {
            content.rvCoin.measure(0, 0); content.rvCoin.layout(0, 0, 1080, 1920)
            content.rvCoin.getChildAt(option).performClick()
        }
        fun withdraw(): String? {
            content.tvWithdraw.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }

        assertEquals(app.text.TextDecoder.decode(byteArrayOf(), 129), withdraw())

        tap(1)
        tap(0)
        assertEquals(listOf(true, false), page.coinList.take(2).map { it.selected })
        assertEquals(1, page.coinList.count { it.selected })

        val coins = page.coinList[0].info!!.coins!!.toInt()
        GoldBalanceManager.currentConfig = balance(coins - 1)
        assertEquals(app.codec.StringDecoder.decode(byteArrayOf(), 30), withdraw())

        GoldBalanceManager.currentConfig = balance(coins)
        val unavailable = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 72)
        withdraw()
        idleUntil { ShadowToast.getTextOfLatestToast() == unavailable }
        assertEquals(unavailable, ShadowToast.getTextOfLatestToast())
    }
}
