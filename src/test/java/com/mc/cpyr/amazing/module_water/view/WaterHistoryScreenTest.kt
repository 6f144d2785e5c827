package com.mc.cpyr.amazing.module_water.view

import androidx.recyclerview.widget.RecyclerView
import app.container.idleUntil
import app.container.openPage
import app.core.common.water.history.databinding.FragmentWaterHistoryBinding
import app.feature.water.ui.main.progress.adapter.WaterMultiItemAdapter
import app.repo.kv.lite.KvLite
import app.util.codec.ByteStringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The water history page (route /water/page/history) in the app's page host, which opens the route its intent names
 * (the intent's key is hidden text: its placeholder here). Its view model loads the day records that KvLite holds under
 * the timeline loader's hidden key (its placeholder) and lists, for each day, a date row, one row per record and a spacer.
 */
@RunWith(RobolectricTestRunner::class)
class WaterHistoryScreenTest {

    @Test
    fun thePageListsTheStoredRecords() {
        val key = ByteStringDecoder.decode(byteArrayOf(), 20)
        val now = System.currentTimeMillis()
        KvLite.getRxDelegate().putString(key,
            "{\"frames\":[{\"time\":$now,\"samples\":[{\"visible\":true,\"duration\":1000},{\"visible\":true,\"duration\":2000}]}],\"timestamp\":$now}").blockingGet()
        val host = openPage("/water/page/history")
        val page = host.supportFragmentManager.fragments.filterIsInstance<WaterHistoryFragment>().single()
        val list: RecyclerView = (page.binding as FragmentWaterHistoryBinding).recyclerView
        idleUntil { list.adapter?.itemCount == 4 }
        Single.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(page.isResumed && list.isShown)
        assertEquals(listOf(0, 1, 1, 2), (list.adapter as WaterMultiItemAdapter).data.map { it.itemType })
    }
}
