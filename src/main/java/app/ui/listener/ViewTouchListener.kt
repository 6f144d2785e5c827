/*
 * Touch callback reporting the view and its press state, returning a Boolean.
 */
package app.ui.listener

import android.view.View

public interface ViewTouchListener {
    /**
     * @param pressed 是否按下
     */
    public fun onViewTouch(view: View?, pressed: Boolean): Boolean
}
