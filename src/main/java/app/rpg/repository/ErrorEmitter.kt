package app.rpg.repository

import app.base.log.DirectLogger
import app.repo.result.LoadResult
import app.common.strings.StringDecoder
import app.core.config.DebugConfig
import kotlinx.coroutines.flow.FlowCollector

// Logs the caught failure and turns it into an error result for the collector.
private suspend fun <T> ErrorEmitter(
    collector: FlowCollector<LoadResult<T>>,
    error: Throwable,
) {
    if (DebugConfig.isEnabled(1)) {
        DirectLogger
            .tag(StringDecoder.decode(byteArrayOf(), 86) + FlowCollector::class.java.simpleName)
            .log(error.message?.toString())
    }
    collector.emit(
        LoadResult.Error(
            StringDecoder.decode(byteArrayOf(), 24),
        )
    )
}
