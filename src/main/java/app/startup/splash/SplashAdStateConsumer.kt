/*
 * Reacts to splash ad results by status: ordinal 3 paints the root white and animates the logo,
 * and 4 notifies state -1. Ordinals 6 and 7 notify -3 or -2 and then remove the fragment.
 */
package app.startup.splash

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.base.log.Logger
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.main.startup.binding.StartupBinding
import app.text.codec.impl.TextCodec
import app.util.common.helper.DebugUtils

class SplashAdStateConsumer<T>(val fragment: StartupFragment) : ConsumerAction<AdResult<AdConfig>> {
    override fun accept(o: AdResult<AdConfig>) {
        val result = o as AdResult<*>
        if (DebugUtils.isEnabled(1)) Logger.log(TextCodec.decode(byteArrayOf(), 177) + result.status)
        // Matches on enum ordinals, so reordering the status enum changes which branch runs; any
        // other ordinal does nothing.
        when (result.status.ordinal) {
            3 -> {
                // The cast throws ClassCastException if the fragment's binding is not a
                // StartupBinding.
                val rootLayout: View = (fragment.getBinding() as StartupBinding).rootLayout
                rootLayout.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                val logo: AppCompatImageView = (fragment.getBinding() as StartupBinding).logo
                DebugUtils.animateLogo(logo)
            }
            4 -> StartupFragment.getObserver(fragment).notifyState(-1)
            6 -> {
                StartupFragment.getObserver(fragment).notifyState(-3)
                StartupFragment.showNextScreen(fragment)
            }
            7 -> {
                // The error log is written only when debug level 3 is enabled; the state
                // notification and removal run either way.
                if (DebugUtils.isEnabled(3)) Logger.error(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 189).toString())
                StartupFragment.getObserver(fragment).notifyState(-2)
                StartupFragment.showNextScreen(fragment)
            }
        }
    }
}
