package app.sdk.ad.core

import android.app.Activity
import android.view.View

/** Receives the ad views that the SDK makes, and names the page that shows them. */
interface AdListener {
    fun addADView(view: View?, type: String?)

    fun getActivity(): Activity?
}
