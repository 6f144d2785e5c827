package com.mc.cpyr.amazing.module_movement.view

import androidx.recyclerview.widget.RecyclerView
import app.common.text.codec.decoder.ByteStringDecoder
import app.container.idleUntil
import app.container.openPage
import app.core.lib.feature.movement.databinding.FragmentMovementHistoryBinding
import app.repo.kv.lite.KvLite
import app.ui.adapter.CardMultiAdapter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import o0O00o00.oO0o0o.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The movement history page (route /movement/page/history) in the app's page host, which opens the route its intent
 * names (the intent's key is hidden text: its placeholder here). Its view model loads the movement days that KvLite
 * holds under the history loader's hidden key (its placeholder) and lists, for each day, a date row, one row per
 * done movement (titled by the name its title contains, hidden text: placeholders here) and a spacer.
 */
@RunWith(RobolectricTestRunner::class)
class MovementHistoryScreenTest {

    @Test
    fun thePageListsTheDoneMovementsOfEachStoredDay() {
        val key = StringDecoder.decode(byteArrayOf(), 225)
        val name = StringDecoder.decode(byteArrayOf(), 189)
        val now = System.currentTimeMillis()
        KvLite.getRxDelegate().putString(key,
            "{\"groups\":[{\"timestamp\":$now,\"items\":[" +
                "{\"type\":0,\"title\":\"$name\",\"subtitle\":\"\",\"highlighted\":true,\"delayMillis\":$now}," +
                "{\"type\":0,\"title\":\"other\",\"subtitle\":\"\",\"highlighted\":false}]}],\"timestamp\":$now}").blockingGet()
        val host = openPage("/movement/page/history")
        val page = host.supportFragmentManager.fragments.filterIsInstance<MovementHistoryFragment>().single()
        val list: RecyclerView = (page.binding as FragmentMovementHistoryBinding).recyclerView
        idleUntil { list.adapter?.itemCount == 3 }
        Single.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(page.isResumed && list.isShown)
        val rows = (list.adapter as CardMultiAdapter).data
        assertEquals(listOf(0, 1, 2), rows.map { it.itemType })
        assertEquals(ByteStringDecoder.decode(byteArrayOf(), 80), rows[1].title)
    }
}
