package app.news.item

import android.view.View
import app.ad.functional.ConsumerAction
import app.core.news.ui.databinding.TextItemBinding
import app.session.model.Session
import app.session.model.ViewBundle
import app.strings.secure.codec.core.TextDecoder
import app.ui.databinding.CardBinding2
import com.app.api.base.binding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The news list binders on com.app.api's BindingAdapter: a session bound into its data-binding holder. */
@RunWith(RobolectricTestRunner::class)
class NewsItemBindersTest {

    private fun list(adapter: MultiTypeAdapter) = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        itemAnimator = null
        this.adapter = adapter
    }

    // Lays the list out and returns the holder bound at the first position
    private fun bound(list: RecyclerView): BindingAdapter.BindingViewHolder<*, *> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder<*, *>
    }

    @Test
    fun textItemShowsTheSessionAndHandsOnItsViews() {
        val handed = ArrayList<ViewBundle>()
        val session = Session().apply {
            title = "Headline"; summary = "Summary"; url = "example.org"
            cache = ConsumerAction { handed.add(it) }
        }
        val adapter = MultiTypeAdapter(listOf(session))
        adapter.register(Session::class.java, TextItemDelegate("news"))

        val binding = bound(list(adapter)).binding as TextItemBinding

        assertEquals("Headline", binding.titleView.text.toString())
        assertEquals("Summary", binding.summaryView.text.toString())
        assertEquals("example.org", binding.urlView.text.toString())
        assertEquals("news", handed.single().label)
        assertEquals(listOf<View>(binding.summaryView, binding.titleView, binding.urlView), handed.single().children)
    }

    @Test
    fun cardClosedByItsClickIsBoundHidden() {
        val session = Session().apply { summary = "Summary" }
        val adapter = MultiTypeAdapter(listOf(session))
        adapter.register(Session::class.java, CardAdapter2("news"))
        val list = list(adapter)
        val binding = bound(list).binding as CardBinding2

        assertEquals("Summary", binding.summaryText.text.toString())
        assertEquals(TextDecoder.decode(byteArrayOf(), 15), binding.authorText.text.toString())
        assertEquals(View.VISIBLE, binding.clickView.visibility)

        binding.clickView.performClick()
        assertEquals(binding, bound(list).binding)

        assertTrue(session.isLocked)
        assertEquals(View.GONE, binding.summaryText.visibility)
        assertEquals(View.GONE, binding.clickView.visibility)
    }
}
