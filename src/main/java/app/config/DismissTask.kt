package app.config

import app.ui.dialog.info.LoadingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Closes the loading dialog ([DismissListener]), on the main thread. */
internal suspend fun dismissTask(host: LoadingDialogFragment) = withContext(Dispatchers.Main) {
    host.dismissAllowingStateLoss()
}
