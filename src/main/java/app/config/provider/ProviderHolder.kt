package app.config.provider

import android.content.Context

/** The app's providers; its tracking switch, which the hourly play-time job turns on and off, is kept in the app's settings. */
object ProviderHolder {

    val trackingControlLazy = lazy { TrackingControl() }

    @JvmStatic
    fun getInstance(): ProviderHolder = this

    class TrackingControl {
        fun isTrackingEnabled(context: Context): Boolean = prefs(context).getBoolean(KEY, false)

        /** Sets the switch; returns whether it is on now. */
        fun setTrackingEnabled(context: Context, enabled: Boolean): Boolean =
            prefs(context).edit().putBoolean(KEY, enabled).commit() && enabled

        private fun prefs(context: Context) = context.getSharedPreferences("tracking_control", Context.MODE_PRIVATE)
    }

    private const val KEY = "tracking_enabled"
}
