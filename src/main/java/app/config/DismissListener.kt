/*
 * Int callback: only code -1 launches an IO coroutine on scope that runs dismissTask with host,
 * and any other code does nothing.
 */
package app.config

import app.ui.dialog.info.LoadingDialogFragment
import common.page.BannerBase
import common.page.RecyclerPageBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DismissListener(
    private val scope: RecyclerPageBase,
    private val job: BannerBase,
    private val host: LoadingDialogFragment
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == -1) {
            scope.launch(Dispatchers.IO) {
                dismissTask(host)
            }
        }
    }
}
