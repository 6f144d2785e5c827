package app.widget

import android.view.ViewGroup

/** Gives a page back its own look when an ad box laid over it ends. */
object AndroidDataPluginRestoreManager {

    /** Takes [container] off the view it was laid over. */
    fun restore(container: ViewGroup) {
        (container.parent as? ViewGroup)?.removeView(container)
    }
}
