package com.mc.cpyr.module_scratchers.view.fragment

import android.os.Looper
import app.config.GoldBalanceManager
import app.container.idleUntil
import app.container.openPage
import app.repo.kv.lite.KvLite
import app.scratch.config.ScratchConfig
import app.sign.request.CoinsServer
import com.google.gson.Gson
import com.mc.cpyr.lib_common.account.PurchaseStatus
import o0O00o00.oO0o0o.oOOo0OO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The scratch-card page (route /scratchers/pages/home) in the app's page host: a tap on the scratch button, once the
 * purchase check passes, loads the card's animation from the app's assets and plays it, and its end counts one scratch off the
 * remaining ones, shows the new count and saves it. Its toolbar shows the wallet, which counts a new balance on from
 * the one it shows.
 */
@RunWith(RobolectricTestRunner::class)
class ScratchersScreenTest {

    @After
    fun unpaid() {
        PurchaseStatus.isBuy = false
    }

    @Test
    fun theToolbarWalletCountsOnFromTheBalanceItShows() {
        CoinsServer.attach()
        val host = openPage("/scratchers/pages/home")
        val page = host.supportFragmentManager.fragments.filterIsInstance<ScratchersFragment>().single()
        val shown = page.binding.toolbar.walletView.binding.amountText
        assertTrue(page.binding.toolbar.walletView.isShown)
        GoldBalanceManager.balanceLiveData.value = 1000
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("1000", shown.text.toString())
        // a new balance counts on from the one shown (the count starts at once), not from 0
        GoldBalanceManager.balanceLiveData.value = 1100
        assertTrue(shown.text.toString(), shown.text.toString().toInt() >= 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("1100", shown.text.toString())
    }

    @Test
    fun aScratchCountsOneOffTheRemainingScratchesAndSavesTheCount() {
        CoinsServer.attach()
        val host = openPage("/scratchers/pages/home")
        val page = host.supportFragmentManager.fragments.filterIsInstance<ScratchersFragment>().single()
        val model = page.getViewModel4()
        idleUntil { model.toastMessage.value != null }
        val before = model.countdown
        val card = page.binding.scratchCard

        PurchaseStatus.isBuy = true
        card.scratchButton.performClick()
        idleUntil(200) { card.scratchAnimation.isAnimating }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(before - 1, model.countdown)
        assertTrue(model.toastMessage.value!!.endsWith((before - 1).toString()))
        assertTrue(card.scratchButton.isEnabled)
        val key = oOOo0OO.ooO0Oo(byteArrayOf(), 150)
        idleUntil(200) { KvLite.rxDelegate.getString(key).blockingGet().isNotEmpty() }
        assertEquals(before - 1, Gson().fromJson(KvLite.rxDelegate.getString(key).blockingGet(), ScratchConfig::class.java).scratchLimit)
    }
}
