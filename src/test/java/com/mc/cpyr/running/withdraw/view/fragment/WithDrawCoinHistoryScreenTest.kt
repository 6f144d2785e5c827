package com.mc.cpyr.running.withdraw.view.fragment

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.config.GoldBalanceManager
import app.container.ContainerActivity
import app.databinding.withdraw.history.WithDrawCoinHistoryBinding
import app.sign.request.ApiClient
import app.sign.request.CoinsServer
import codec.strings.StringDecoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The coin history page (route /withdraw/history/main) in the app's page host, which opens the route its intent names
 * (the intent's key is hidden text: its placeholder here). Behind its loading dialog it fetches the user's coin
 * records from the stand-in server and lists them, the last claim last.
 */
@RunWith(RobolectricTestRunner::class)
class WithDrawCoinHistoryScreenTest {

    @Test
    fun thePageListsTheCoinRecordsTheServerKeeps() {
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        app.cache.AppContext.application = RuntimeEnvironment.getApplication()
        CoinsServer.server.url
        GoldBalanceManager.loading.set(false)
        assertEquals(200, runBlocking { ApiClient().claimReward("bubble", "37", "0", "${System.currentTimeMillis()}") }.code)
        val records = runBlocking { ApiClient().fetchWithdrawHistory() }.withdrawHistory!!

        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 200), "/withdraw/history/main")
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.filterIsInstance<WithDrawCoinHistoryFragment>().single()
        val list: RecyclerView = (page.binding as WithDrawCoinHistoryBinding).recyclerView
        repeat(200) { if (page.adapter.data.isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(page.isResumed && list.isShown)
        assertEquals(records, page.adapter.data)
        assertEquals("37", page.adapter.data.last().getAmount())
        assertEquals("bubble", page.adapter.data.last().getDescription())
    }
}
