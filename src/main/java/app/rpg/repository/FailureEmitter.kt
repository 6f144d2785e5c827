package app.rpg.repository

import app.base.log.DirectLogger
import app.repo.result.LoadResult
import app.common.strings.StringDecoder
import app.core.config.DebugConfig
import kotlinx.coroutines.flow.FlowCollector

// Logs the caught failure and turns it into an error result for the collector.
private suspend fun <T> FailureEmitter(
    collector: FlowCollector<LoadResult<T>>,
    error: Throwable,
) {
    if (DebugConfig.isEnabled(1)) {
        DirectLogger
            .tag(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 27) + FlowCollector::class.java.simpleName)
            .log(error.message?.toString())
    }
    collector.emit(
        LoadResult.Error(
            StringDecoder.decode(byteArrayOf(), 214),
        ),
    )
}
