package app.base.ui.ext

import android.view.View
import android.view.ViewGroup

/**
 * Takes the view out of its parent. SwipeRefreshLoadingStateLayout hides its state views so (nothing makes them visible
 * again), and the feed page's list then adds its error view back to the layout.
 */
fun View.hide() {
    (parent as? ViewGroup)?.removeView(this)
}
