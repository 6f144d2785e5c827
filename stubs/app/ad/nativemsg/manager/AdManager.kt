// Stand-in for the Vimedia ad SDK's manager that its native views ask for the app's context (the SDK cannot be had):
// the SDK stand-in gives it the context when it shows a native view.
package app.ad.nativemsg.manager

import android.content.Context

class AdManager private constructor() {
    @JvmField
    var context: Context? = null

    companion object {
        private val manager = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = manager
    }
}
