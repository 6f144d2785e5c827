package com.mc.cpyr.walk_run.module_sleep.view

import app.container.idleUntil
import app.container.openPage
import app.repo.kv.lite.KvLite
import com.stringguard.runtime.codec.text.StringVault
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sleep page (route /sleep/page/home) in the app's page host. Its start button starts a sleep: a record with a
 * start and no end, which the view model saves through CacheStore under its hidden save key (the placeholder here).
 * A long press before three minutes ends the sleep, and the view model drops and saves away that short record.
 */
@RunWith(RobolectricTestRunner::class)
class SleepScreenTest {

    private fun stored(key: String): String =
        Single.fromCallable { KvLite.getRxDelegate().getString(key).blockingGet() ?: "" }
            .subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun startingASleepSavesItsRecordAndAShortOneIsDropped() {
        val key = StringVault.decode(byteArrayOf(), 151)
        val host = openPage("/sleep/page/home")
        val page = host.supportFragmentManager.fragments.filterIsInstance<SleepFragment>().single()
        val button = page.binding.startButton
        assertTrue(page.isResumed && button.isShown)

        button.performClick()
        idleUntil { stored(key).contains("\"start\"") }
        assertTrue(stored(key), Regex("\\{\"items\":\\[\\{\"start\":\\d+}]").containsMatchIn(stored(key)))

        button.performLongClick()
        idleUntil { !stored(key).contains("\"start\"") }
        assertTrue(stored(key), stored(key).startsWith("{\"items\":[]"))
        Single.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io()).blockingGet()
    }

    @Test
    fun aSleepOfFourMinutesEndsWithItsResult() {
        val page = openPage("/sleep/page/home").supportFragmentManager.fragments.filterIsInstance<SleepFragment>().single()
        page.binding.startButton.performClick()
        // four minutes on
        val model = page.getViewModel() as app.signin.viewmodel.SleepViewModel
        model.startTime -= 4 * 60_000L
        page.binding.startButton.performLongClick()
        // the count-down dialog runs out (about five seconds), then the reward ad, then the result
        var result: app.sleep.dialog.SleepResultDialog? = null
        idleUntil(200) { page.childFragmentManager.fragments.filterIsInstance<app.sleep.dialog.SleepResultDialog>().firstOrNull().also { result = it } != null }
        val shown = result!!.requireView()
        val duration = shown.findViewById<android.widget.TextView>(cn.dwkandroidrwd.hypctsoptic.R.id.utx)
        assertEquals("0:04", duration.text.toString())
        assertTrue(duration.isShown)
        shown.findViewById<android.view.View>(cn.dwkandroidrwd.hypctsoptic.R.id.hho).performClick()
        idleUntil { result!!.isRemoving || !result!!.isAdded }
        assertTrue(!result!!.isAdded)
        Single.fromCallable { KvLite.delete(StringVault.decode(byteArrayOf(), 151)) }.subscribeOn(Schedulers.io()).blockingGet()
    }
}
