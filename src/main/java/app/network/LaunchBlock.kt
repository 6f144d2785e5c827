package app.network

import kotlinx.coroutines.CoroutineScope

// Wraps the block so that any failure is printed instead of reaching the scope.
fun LaunchBlock(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
