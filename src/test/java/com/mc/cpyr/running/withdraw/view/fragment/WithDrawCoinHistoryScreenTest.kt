package com.mc.cpyr.running.withdraw.view.fragment

import androidx.recyclerview.widget.RecyclerView
import app.config.GoldBalanceManager
import app.container.idleUntil
import app.container.openPage
import app.databinding.withdraw.history.WithDrawCoinHistoryBinding
import app.sign.request.ApiClient
import app.sign.request.CoinsServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coin history page (route /withdraw/history/main) in the app's page host, which opens the route its intent names
 * (the intent's key is hidden text: its placeholder here). Behind its loading dialog it fetches the user's coin
 * records from the stand-in server and lists them, the last claim last.
 */
@RunWith(RobolectricTestRunner::class)
class WithDrawCoinHistoryScreenTest {

    @Test
    fun thePageListsTheCoinRecordsTheServerKeeps() {
        CoinsServer.attach()
        GoldBalanceManager.loading.set(false)
        assertEquals(200, runBlocking { ApiClient().claimReward("bubble", "37", "0", "${System.currentTimeMillis()}") }.code)
        val records = runBlocking { ApiClient().fetchWithdrawHistory() }.withdrawHistory!!

        val host = openPage("/withdraw/history/main")
        val page = host.supportFragmentManager.fragments.filterIsInstance<WithDrawCoinHistoryFragment>().single()
        val list: RecyclerView = (page.binding as WithDrawCoinHistoryBinding).recyclerView
        idleUntil(200) { page.adapter.data.isNotEmpty() }
        assertTrue(page.isResumed && list.isShown)
        assertEquals(records, page.adapter.data)
        assertEquals("37", page.adapter.data.last().getAmount())
        assertEquals("bubble", page.adapter.data.last().getDescription())
    }
}
