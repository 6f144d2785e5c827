package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.view.inputmethod.EditorInfo
import app.cache.AppContext
import app.news.feature.hot.databinding.ActivityHotInputBinding
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The widget's search box (its intent opens HotInputActivity): the keyboard's search with nothing to search shows the
 * page's toast and keeps the page; the submit button keeps the typed words as the widget's label and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class HotInputActivityTest {

    @Test
    fun anEmptySearchShowsItsToastAndSubmitKeepsTheWordsForTheWidget() {
        val context = RuntimeEnvironment.getApplication()
        AppContext.application = context
        val page = Robolectric.buildActivity(HotInputActivity::class.java, Intent(context, HotInputActivity::class.java)).setup().get()
        val binding = page.binding as ActivityHotInputBinding
        assertEquals("", binding.inputEditText.text.toString())

        binding.inputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(app.util.text.cipher.strings.StringCipher.decode(byteArrayOf(), 233), ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        binding.inputEditText.setText("weather")
        binding.submitButton.performClick()
        assertEquals("weather", HotWidgetProvider.getState().title)
        assertTrue(page.isFinishing)
    }
}
