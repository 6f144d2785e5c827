package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.data.TabSection
import app.comment.data.ViewAction
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

/** The feed's section binders, picked per section by ViewTypeResolver as a MultiType linker. */
@RunWith(RobolectricTestRunner::class)
class FeedAdaptersTest {

    class Image : ViewAction() {
        var target: View? = null
        override fun bind(target: View) { this.target = target }
    }

    class Section(private val images: List<Image>) : TabSection("") {
        override fun getSummary(): CharSequence = "Summary"
        override fun getItems(): List<ViewAction> = images
        override fun getLabel(): CharSequence = "Label"
        override fun getHint(): CharSequence = "Hint"
    }

    @Test
    fun sectionsAreBoundByTheBinderTheirImageCountPicks() {
        val clicked = ArrayList<TabSection>()
        val listener = object : ItemClickListener {
            override fun onItemClick(tabSection: TabSection, view: View) { clicked.add(tabSection) }
        }
        val triple = Section(listOf(Image(), Image(), Image()))
        val single = Section(listOf(Image()))
        val resolver = ViewTypeResolver(HolderClassResolver())
        val adapter = MultiTypeAdapter(listOf(triple, single))
        @Suppress("UNCHECKED_CAST")
        adapter.register(TabSection::class).to(
            NewsCardAdapter(listener), FeedAdapter(listener), FeedAdapter2(listener), NewsAdapter(listener), CardAdapter(listener)
        ).withKotlinClassLinker { i, item -> resolver(i, item) as KClass<out ItemViewDelegate<TabSection, *>> }
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val three = list.findViewHolderForAdapterPosition(0) as FeedAdapter.ItemViewHolder
        assertEquals("Hint", three.titleView.text.toString())
        assertEquals("Label", three.subtitleView.text.toString())
        assertEquals("Summary", three.dateView.text.toString())
        assertEquals(three.thumbViews.toList(), triple.getItems().map { (it as Image).target })

        val one = list.findViewHolderForAdapterPosition(1) as FeedAdapter2.FeedViewHolder
        assertEquals("Hint", one.title.text.toString())
        assertEquals(one.image, (single.getItems()[0] as Image).target)
        one.itemView.performClick()
        assertEquals(listOf<TabSection>(single), clicked)
    }
}
