/*
 * Base class for an action that binds itself to a given view.
 */
package app.comment.data

import android.view.View

abstract class ViewAction {
    constructor()

    abstract fun bind(target: View)
}
