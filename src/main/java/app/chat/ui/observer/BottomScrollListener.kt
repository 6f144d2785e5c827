/*
 * Scroll listener that, once the home fragment's list stops scrolling with its last item visible,
 * clears the view model's refreshing flag.
 */
package app.chat.ui.observer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment

class BottomScrollListener(val fragment: HomeFragment) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val lastVisibleItem =
                    (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Only the final adapter position matches, and a partly shown last row still
                // counts because findLastVisibleItemPosition includes partially visible items.
                if (lastVisibleItem == fragment.conversationAdapter.data.size - 1) {
                    // 停在最后一项时将状态置为 false
                    fragment.viewModel.refreshingState.set(false)
                }
            }
        }
    }
