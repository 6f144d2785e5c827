package app.base.viewmodel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class LaunchCoroutine(
    private val viewModel: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onError: ((Exception) -> Unit)?
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            viewModel.events.setValue(ShowLoadingEvent)
            block(scope)
            viewModel.events.setValue(DismissEvent)
        } catch (e: Exception) {
            // 取消时交给回调处理，其他异常以错误事件通知
            if (e is CancellationException) {
                onError?.invoke(e)
            } else {
                viewModel.events.setValue(ErrorEvent(e.message))
            }
        }
    }

}
