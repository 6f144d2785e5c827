/*
 * Supplies a ViewPager with the fragments of a FragmentTab list, which update replaces as a whole.
 * Because every page is reported as changed, each update makes the pager drop and rebuild its
 * pages, and no page state is saved or restored.
 */
package ui.pager

import android.os.Parcelable
import app.tabs.ui.item.tab.theme.FragmentTab
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    val items: MutableList<FragmentTab> = ArrayList()

    /**
     * Each FragmentTab must carry a non-null fragment, or the !! throws here.
     */
    override fun getItem(position: Int): Fragment = items[position].fragment!!

    override fun getCount(): Int {
        return items.size
    }

    /**
     * A null or empty list leaves the pager with no pages.
     */
    fun update(list: List<FragmentTab>?) {
        items.clear()
        if (list != null && list.isNotEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    // -2: every page is reported as changed
    override fun getItemPosition(obj: Any): Int {
        return -2
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
}
