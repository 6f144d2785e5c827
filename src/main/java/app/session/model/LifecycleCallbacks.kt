/*
 * Declares ten lifecycle hooks for implementers; the Context-taking ones also receive either an
 * AdConfig or a Session, and one takes a Boolean.
 */
package app.session.model

import android.content.Context
import app.ad.slot.AdConfig

/**
 * Lifecycle callbacks interface
 */
interface LifecycleCallbacks {
    fun onAttach(ctx: Context, adConfig: AdConfig)
    fun onDetach(ctx: Context, listener: Session)
    fun onCreate()
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun setEnabled(value: Boolean)
    fun onStart(ctx: Context, listener: Session)
    fun onStop(ctx: Context, adConfig: AdConfig)
    fun onBind(ctx: Context, adConfig: AdConfig)
}
