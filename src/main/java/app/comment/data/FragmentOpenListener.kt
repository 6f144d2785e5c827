/*
 * Opens a tapped tab section through AdLauncher, using the search adapter's context as the host
 * activity.
 */
package app.comment.data

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.launch2.AdLauncher
import app.ui.search.SearchAdapter

class FragmentOpenListener(val adapter: SearchAdapter) : OnItemClickListener {
    override fun onItemClick(tab: TabSection, view: View) {
        // If the adapter's context is not a FragmentActivity, the click is ignored and nothing
        // launches.
        val context = adapter.context as? FragmentActivity ?: return
        AdLauncher.launch(context, tab)
    }
}
