/*
 * Holds a screen's context, name, ad SDK settings and enabled flag. getActivity returns the stored
 * context as it is.
 */
package app.comment.data

import android.content.Context
import app.ads.sdk.payload.AdSdkConfig

class ScreenConfig(
    val context: Context,
    val name: String,
    val settings: AdSdkConfig,
    val enabled: Boolean
) {
    fun getActivity(): Context = context
}
