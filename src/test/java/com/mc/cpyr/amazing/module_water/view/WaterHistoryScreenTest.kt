package com.mc.cpyr.amazing.module_water.view

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.container.ContainerActivity
import app.core.common.water.history.databinding.FragmentWaterHistoryBinding
import app.feature.water.ui.main.progress.adapter.WaterMultiItemAdapter
import app.repo.kv.lite.KvLite
import app.util.codec.ByteStringDecoder
import codec.strings.StringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 200), "/water/page/history")
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.filterIsInstance<WaterHistoryFragment>().single()
        val list: RecyclerView = (page.binding as FragmentWaterHistoryBinding).recyclerView
        repeat(100) { if (list.adapter?.itemCount != 4) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        Single.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(page.isResumed && list.isShown)
        assertEquals(listOf(0, 1, 1, 2), (list.adapter as WaterMultiItemAdapter).data.map { it.itemType })
    }
}
