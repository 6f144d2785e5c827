package com.mc.cpyr.walk_run.module_signin.view

import android.os.Looper
import app.common.text.TextCodec
import app.container.idleUntil
import app.container.openPage
import app.date.adapter.DateAdapter
import app.date.dialog.ClickDismissDialog
import app.repo.kv.lite.KvLite
import app.signin.vm.GetUpEarlyViewModel
import app.ui.databinding.detail.BaseDetailBinding
import app.ui.databinding.detail.ToolbarListBinding
import codec.strings.StringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The early-rise sign-in screen (route /morning/page/signIn) in the app's page host, which opens the route its intent
 * names through ARouter (the intent's key is hidden text: its placeholder here). Nothing in the tree opens the route.
 * A tap on sign-in between 6 and 9 o'clock opens the confirmation dialog; closing it marks the day signed and saves
 * the state (under the hidden key of SignInClickHandler, its placeholder). The history page (route /morning/page/history,
 * which the sign-in screen's menu opens through a hidden path) lists the signed days stored under SignInModule's key.
 */
@RunWith(RobolectricTestRunner::class)
class GetUpEarlyScreenTest {

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun theHistoryPageListsTheSignedDays() {
        val key = app.text.decode.core.impl.StringDecoder.decode(byteArrayOf(), 253)
        KvLite.getRxDelegate().putString(key, "{\"items\":[{\"timestamp\":1},{\"timestamp\":2}],\"selected\":true}").blockingGet()
        val page = openPage("/morning/page/history").supportFragmentManager.fragments
            .filterIsInstance<GetUpEarlyHistoryFragment>().single()
        val list = (page.binding as ToolbarListBinding).list
        idleUntil { list.adapter?.itemCount == 2 }
        // KvLite's database outlives the test: the sign-in screen reads this key too
        Single.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(page.isResumed && list.isShown)
        assertEquals(listOf(1L, 2L), (list.adapter as DateAdapter).data.map { it.timestamp })
    }

    @Test
    fun aTapOnSignInSavesTheSignedDay() {
        // a zone where it is now 7 o'clock, inside the sign-in hours
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        val offset = ((7 - utcHour) % 24 + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (offset > 14) "-%02d:00".format(24 - offset) else "+%02d:00".format(offset))))

        val page = openPage("/morning/page/signIn").supportFragmentManager.fragments.filterIsInstance<GetUpEarlyFragment>().single()
        val binding = page.binding as BaseDetailBinding
        assertTrue(page.isResumed && binding.actionButton.isShown)

        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<ClickDismissDialog>().single()
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val state = (page.getViewModel() as GetUpEarlyViewModel).uiState
        assertTrue(state.selected)
        assertEquals(1, state.items.size)
        val key = TextCodec.decode(byteArrayOf(), 231)
        var saved = ""
        repeat(100) { if (!saved.contains("\"selected\":true")) { Thread.sleep(50); saved = KvLite.getRxDelegate().getString(key).blockingGet() } }
        assertTrue(saved, saved.contains("\"selected\":true") && saved.contains("\"timestamp\":" + state.items[0].timestamp))
    }
}
