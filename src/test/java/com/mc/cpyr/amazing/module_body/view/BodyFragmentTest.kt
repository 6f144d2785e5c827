package com.mc.cpyr.amazing.module_body.view

import app.container.idleUntil
import app.container.openPage
import cn.dwkandroidrwd.hypctsoptic.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The body-data page (route /body/page/home) in the app's page host checks the gender its view model holds. */
@RunWith(RobolectricTestRunner::class)
class BodyFragmentTest {

    @Test
    fun thePageChecksTheGenderItsViewModelHolds() {
        val host = openPage("/body/page/home")
        val page = host.supportFragmentManager.fragments.filterIsInstance<BodyFragment>().single()
        page.bodyViewModel.gender.value = 2
        idleUntil { page.binding.genderGroup.checkedRadioButtonId == R.id.rrt }
        assertEquals(R.id.rrt, page.binding.genderGroup.checkedRadioButtonId)
        page.bodyViewModel.gender.value = 1
        idleUntil { page.binding.genderGroup.checkedRadioButtonId == R.id.fze }
        assertEquals(R.id.fze, page.binding.genderGroup.checkedRadioButtonId)
    }
}
