package com.cc.bb.apacket07.body.view

import android.view.View
import android.widget.TextView
import app.container.idleUntil
import app.container.openPage
import app.repo.kv.lite.KvLite
import cn.dwkandroidrwd.hypctsoptic.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder

/**
 * The local body page (route /new/body/page/new/home) in the app's page host: it shows its title and form; what is
 * submitted (gender, birth year, height, weight) is saved under "body:db", and the page shows it again when it opens next.
 */
@RunWith(RobolectricTestRunner::class)
class BodyPageTest {

    private fun stored(): String =
        Single.fromCallable { KvLite.getString("body:db") }.subscribeOn(Schedulers.io()).blockingGet()

    private fun page() = openPage("/new/body/page/new/home").supportFragmentManager.fragments
        .filterIsInstance<BodyFragment>().single()

    @Test
    fun whatIsSubmittedIsSavedAndShownWhenThePageOpensAgain() {
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        val page = page()
        val binding = page.binding
        assertEquals("开始记录身体数据吧", binding.errorText.text.toString())
        assertTrue(binding.errorText.isShown && binding.submitButton.isShown)
        binding.root.findViewById<View>(R.id.body_gender_female).performClick()
        binding.nameInput.setText("1990")
        binding.emailInput.setText("165")
        binding.phoneInput.setText("52")
        binding.submitButton.performClick()
        idleUntil { stored().isNotEmpty() }
        assertTrue(stored(), stored().contains("1990"))
        // the page's toast on the saved data
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals(1, ShadowToast.shownToastCount())

        val again = page().binding
        idleUntil { !again.phoneInput.text.isNullOrEmpty() }
        assertEquals(R.id.body_gender_female, again.optionGroup.checkedRadioButtonId)
        assertEquals(listOf("1990", "165", "52"), listOf(again.nameInput, again.emailInput, again.phoneInput).map { (it as TextView).text.toString() })
        Single.fromCallable { KvLite.delete("body:db") }.subscribeOn(Schedulers.io()).blockingGet()
    }
}
