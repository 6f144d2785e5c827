package com.mc.cpyr.amazing.module_movement.view

import android.view.View
import app.container.openPage
import app.core.lib.feature.movement.databinding.FragmentMovementBinding
import cn.dwkandroidrwd.hypctsoptic.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The movement page (route /movement/page/home) in the app's page host: its title bar's back button closes the page.
 * (Its list of today's movements needs the view model's date pattern, hidden text whose placeholder is no date pattern,
 * so it stays empty here.)
 */
@RunWith(RobolectricTestRunner::class)
class MovementScreenTest {

    @Test
    fun theBackButtonClosesThePage() {
        val host = openPage("/movement/page/home")
        val page = host.supportFragmentManager.fragments.filterIsInstance<MovementFragment>().single()
        val binding = page.binding as FragmentMovementBinding
        assertTrue(page.isResumed && binding.recyclerView.isShown)
        assertFalse(host.isFinishing)
        binding.titleBar.findViewById<View>(R.id.back_view).performClick()
        assertTrue(host.isFinishing)
    }
}
