/*
 * Click callback returning a Boolean whose meaning each implementer decides.
 */
package app.ui.listener

import android.view.View

interface ClickListener {
    fun onClick(view: View?):Boolean
}
