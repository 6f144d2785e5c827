package app.config

import app.ui.dialog.info.LoadingDialogFragment
import base.page.BannerBase
import base.page.RecyclerPageBase
import kotlinx.coroutines.launch

/** 结果回调：状态为 -1 时启动协程继续处理 */
class ClaimResultListener(
    val scope: RecyclerPageBase,
    val job: BannerBase,
    val callback: LoadingDialogFragment,
) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        if ((status as Number).toInt() == -1) {
            scope.launch(kotlinx.coroutines.Dispatchers.IO) { AppConfigLoader2(this@ClaimResultListener) }
        }
    }
}
