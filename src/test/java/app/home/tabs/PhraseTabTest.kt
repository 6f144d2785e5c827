package app.home.tabs

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.config.model.NamedFlag
import app.config.model.QuestionSet
import app.config.model.RequestConfig
import app.config.rule.RuleItem
import app.container.openTabPage
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The phrase tab's page, as PhraseTab's RouteFragmentSource opens it (route /phrase/new): it shows its phrase grid and
 * its words, and a tap on a word fills the grid's blank with it. The phrase database cannot be had (hidden SQL and
 * asset name), so the question is set on the page's view model directly.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseTabTest {

    @Test
    fun aTappedWordFillsTheBlank() {
        val page = openTabPage<PhraseFragment>("/phrase/new")
        assertTrue(page.isResumed && page.binding.recyclerView.isShown && page.binding.wordRecyclerView.isShown)

        val items = listOf(RequestConfig("A"), RequestConfig("B", enabled = true), RequestConfig("C"), RequestConfig("D"))
        val tags = listOf(NamedFlag(0, "X"), NamedFlag(1, "B"))
        page.viewModel.pagesData.value = QuestionSet(1, 0, RuleItem("A"), RuleItem("CD"), "B", items, tags)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, page.binding.recyclerView.adapter?.itemCount)
        assertEquals(2, page.binding.wordRecyclerView.adapter?.itemCount)

        page.binding.wordRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val blank = page.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.rtq)
        assertEquals(View.VISIBLE, blank.visibility)
        assertEquals("X", blank.text.toString())
    }
}
