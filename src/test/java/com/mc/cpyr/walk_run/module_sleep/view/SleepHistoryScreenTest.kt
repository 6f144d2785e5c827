package com.mc.cpyr.walk_run.module_sleep.view

import androidx.recyclerview.widget.RecyclerView
import app.container.idleUntil
import app.container.openPage
import app.core.common.module.sleep.databinding.SleepHistoryBinding
import app.repo.kv.lite.KvLite
import app.ui.countdown.adapter.TimeItemAdapter
import com.stringguard.runtime.codec.text.StringVault
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sleep history page (route /sleep/history/home) in the app's page host, which opens the route its intent names
 * (the intent's key is hidden text: its placeholder here). Its view model loads the sleep records that KvLite holds
 * under the record history's hidden key (its placeholder) and lists, for each record, a date row, the start, end and
 * duration rows (hours then minutes) and a spacer.
 */
@RunWith(RobolectricTestRunner::class)
class SleepHistoryScreenTest {

    @Test
    fun thePageListsTheStoredSleepRecords() {
        val key = StringVault.decode(byteArrayOf(), 115)
        val now = System.currentTimeMillis()
        KvLite.getRxDelegate().putString(key,
            "{\"items\":[{\"start\":${now - 8 * 3600000L},\"end\":$now}],\"timestamp\":$now}").blockingGet()
        val host = openPage("/sleep/history/home")
        val page = host.supportFragmentManager.fragments.filterIsInstance<SleepHistoryFragment>().single()
        val list: RecyclerView = (page.binding as SleepHistoryBinding).recyclerView
        idleUntil { list.adapter?.itemCount == 5 }
        Single.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(page.isResumed && list.isShown)
        assertEquals(listOf(0, 1, 1, 1, 2), (list.adapter as TimeItemAdapter).data.map { it.itemType })
        assertEquals("80", (list.adapter as TimeItemAdapter).data[3].time)
    }
}
