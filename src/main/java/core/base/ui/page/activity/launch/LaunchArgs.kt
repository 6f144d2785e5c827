package core.base.ui.page.activity.launch

import android.net.Uri

/** How the app was launched: the deep link it was opened with, if any. */
class LaunchArgs(val uri: Uri?) {
    val isDeepLink: Boolean = uri != null

    companion object {
        @JvmStatic
        var instance: LaunchArgs? = null
    }
}
