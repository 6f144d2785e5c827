/*
 * Receives ad views from the ad SDK and places them into the parent of an AdViewContainer held
 * through a soft reference. All lookups go through getViewRef, so after the reference is cleared
 * or if it was never set, the activity and context come back null and addADView throws. viewRef
 * must be assigned before the SDK delivers a view.
 */
package app.ad.logging

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.ad.action.container.AdViewContainer
import app.sdk.ad.core.AdListener
import common.strings.StringDecoder
import java.lang.ref.SoftReference

class AdViewHost : AdListener {
    @JvmField
    var viewRef: SoftReference<AdViewContainer>? = null

    override fun addADView(view: View?, type: String?) {
        // A null view throws, and the message includes the ad type so the failing slot can be
        // identified.
        view ?: throw Exception(StringDecoder.decode(byteArrayOf(), 112) + type + "]")
        val parent = getViewRef()?.parent
            ?: throw Exception(app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 155) + type + "]")
        // Clearing the parent first keeps at most this one ad view in it, replacing any earlier
        // one.
        parent.removeAllViews()
        parent.addView(view)
    }

    /**
     * Prefers the container's own activity. Otherwise it unwraps the parent's context by exactly
     * one ContextWrapper level, so a deeper wrapper chain yields null.
     */
    override fun getActivity(): Activity? {
        return getViewRef()?.activity
            ?: (getViewRef()?.parent?.context?.let { context ->
                when (context) {
                    is Activity -> context
                    is ContextWrapper -> context.baseContext as? Activity
                    else -> null
                }
            })
    }

    /**
     * Unlike getActivity, this returns the parent's context as is, even when it is not an
     * Activity.
     */
    fun getContext(): Context? {
        return getViewRef()?.activity ?: getViewRef()?.parent?.context
    }

    fun getViewRef(): AdViewContainer? {
        return viewRef?.get()
    }
}
