package com.mc.cpyr.walk_run.module_step.view

import app.container.idleUntil
import app.container.openPage
import android.os.Looper
import app.step.databinding.StepBinding
import app.step.provider.StepProvider
import app.step.provider.clear
import app.step.provider.startHome
import app.step.provider.stored
import app.step.provider.walk
import core.text.codec.simple.impl.TextCipher
import app.util.codec.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.codec.StringDecoder

/**
 * The step page (route /steep/page/home) in the app's page host, for a new user: the step provider saves the days, the
 * running day last, under the page's key (StepRepository's hidden key, its placeholder), and the page shows the last
 * day's steps, the walking time computed from them and one bar a day, the last day's bar highlighted (white), as the day
 * whose steps it shows, once however often the days arrive. A day's end keeps the day and starts a new one.
 */
@RunWith(RobolectricTestRunner::class)
class StepScreenTest {

    private val keys = listOf(ByteStringDecoder.decode(byteArrayOf(), 78), TextCipher.decode(byteArrayOf(), 168),
        StringDecoder.decode(byteArrayOf(), 158))

    private fun stepPage(bars: Int): StepBinding {
        val binding = openPage("/steep/page/home").supportFragmentManager.fragments
            .filterIsInstance<StepFragment>().single().binding as StepBinding
        idleUntil { binding.recyclerView.childCount == bars }
        assertEquals(bars, binding.recyclerView.childCount)
        return binding
    }

    private fun barColor(binding: StepBinding, index: Int) =
        binding.recyclerView.getChildAt(index).findViewById<VerticalProgress>(R.id.cqd).color

    private fun asNewUser(test: (StepProvider) -> Unit) {
        keys.forEach { clear(it) }
        val home = startHome()
        try {
            test(home.get().stepProvider!!)
        } finally {
            home.destroy()
            keys.forEach { clear(it) }
        }
    }

    @Test
    fun theRunningDayShowsItsStepsTimeAndBar() = asNewUser { steps ->
        walk(steps, 1000)
        walk(steps, 5000)
        // the save job saves every 10 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        idleUntil { "\"height\":4000," in stored(keys[0]) }
        val binding = stepPage(1)
        assertEquals("4000", binding.countView.text.toString())
        assertEquals("120", binding.timeView.text.toString())
        assertEquals(com.qq.e.R.color.white, barColor(binding, 0))
    }

    @Test
    fun theDaysArrivingAgainShowEachDayOnce() = asNewUser { steps ->
        walk(steps, 1000)
        walk(steps, 2000)
        steps.save()
        idleUntil { "\"height\":1000," in stored(keys[0]) }
        val page = openPage("/steep/page/home").supportFragmentManager.fragments.filterIsInstance<StepFragment>().single()
        idleUntil { page.stepViewModel.subject.value != null }
        page.stepViewModel.subject.value = page.stepViewModel.subject.value
        assertEquals(1, (page.binding as StepBinding).recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aDaysEndKeepsTheDayAndStartsANewOne() = asNewUser { steps ->
        walk(steps, 3000)
        walk(steps, 5500)
        // what the date change runs (TimeTickReceiver, whose action and route to the provider are hidden text)
        steps.execute()
        assertEquals(0, steps.stepCount)
        idleUntil { "\"height\":2500," in stored(keys[0]) }
        val binding = stepPage(2)
        assertEquals("0", binding.countView.text.toString())
        assertEquals(R.color.re7, barColor(binding, 0))
        assertEquals(com.qq.e.R.color.white, barColor(binding, 1))
    }
}
