/*
 * View callback that calls closeAndFinish on its splash fragment, ignoring the view.
 */
package app.flow.ad.fragment

import android.view.View

internal class ViewActionHandler(private val builder: SplashAdFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        builder.closeAndFinish()
    }
}
