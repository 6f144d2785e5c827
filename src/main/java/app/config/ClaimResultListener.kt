/*
 * Acts on a status callback: only a status of -1 starts an IO coroutine that runs
 * AppConfigLoader2; any other value does nothing.
 */
package app.config

import app.ui.dialog.info.LoadingDialogFragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 结果回调：状态为 -1 时启动协程继续处理 */
class ClaimResultListener(
    val scope: CoroutineScope,
    val claimCache: MutableLiveData<Any?>,
    val dialog: LoadingDialogFragment,
) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        // A null or non-numeric status makes this cast throw.
        if ((status as Number).toInt() == -1) {
            scope.launch(kotlinx.coroutines.Dispatchers.IO) { AppConfigLoader2(this@ClaimResultListener, this).load() }
        }
    }
}
