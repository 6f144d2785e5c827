package com.mc.cpyr.walk_run.module_step.view

import app.container.idleUntil
import app.container.openPage
import app.repo.kv.lite.KvLite
import app.step.databinding.StepBinding
import app.step.provider.clear
import app.step.provider.startHome
import app.step.provider.stored
import app.step.provider.walk
import core.text.codec.simple.impl.TextCipher
import app.util.codec.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The step page (route /steep/page/home) in the app's page host: its view model reads the stored days (under the hidden
 * key of StepRepository, its placeholder) and the page shows the last day's steps, the walking time computed from them
 * and one bar a day, the last day's bar highlighted (white), as the day whose steps it shows. A day counted by the step
 * provider shows there once it has ended.
 */
@RunWith(RobolectricTestRunner::class)
class StepScreenTest {

    @Test
    fun theStoredDayShowsItsStepsTimeAndBar() {
        val key = ByteStringDecoder.decode(byteArrayOf(), 78)
        KvLite.getRxDelegate().putString(key, "{\"items\":[{\"height\":4000,\"timestamp\":1700000000000}],\"count\":8000}").blockingGet()
        val page = openPage("/steep/page/home").supportFragmentManager.fragments.filterIsInstance<StepFragment>().single()
        val binding = page.binding as StepBinding
        idleUntil { binding.recyclerView.childCount == 1 }
        // KvLite's database outlives the test
        Single.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("4000", binding.countView.text.toString())
        assertEquals("120", binding.timeView.text.toString())
        assertEquals(1, binding.recyclerView.childCount)
        val bar = binding.recyclerView.getChildAt(0).findViewById<VerticalProgress>(R.id.cqd)
        assertEquals(com.qq.e.R.color.white, bar.color)
    }

    @Test
    fun aDayThatEndedShowsInTheBars() {
        val key = ByteStringDecoder.decode(byteArrayOf(), 78)
        val home = startHome()
        try {
            val steps = home.get().stepProvider!!
            walk(steps, 3000)
            walk(steps, 5500)
            val day = steps.stepCount
            // what the date change runs (TimeTickReceiver, whose action and route to the provider are hidden text)
            steps.execute()
            assertEquals(0, steps.stepCount)
            idleUntil { stored(key).isNotEmpty() }
            val binding = openPage("/steep/page/home").supportFragmentManager.fragments
                .filterIsInstance<StepFragment>().single().binding as StepBinding
            idleUntil { binding.recyclerView.childCount == 1 }
            assertEquals("$day", binding.countView.text.toString())
            val bar = binding.recyclerView.getChildAt(0).findViewById<VerticalProgress>(R.id.cqd)
            assertEquals(com.qq.e.R.color.white, bar.color)
        } finally {
            home.destroy()
            clear(key)
            clear(TextCipher.decode(byteArrayOf(), 168))
        }
    }
}
