/*
 * Logs a failure and turns it into a LoadResult.Error for the collecting flow.
 */
package app.rpg.repository

import app.base.core.common.di.holder.AppComponentHolder
import app.repo.result.LoadResult
import app.security.strings.ByteStringDecoder
import app.logging.level.LogLevel as Logging
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LoadResult<Any?>>.emitError(exception: Throwable) {
    // The exception message is logged only when level 1 is enabled, and the emitted error text
    // does not include it.
    if (Logging.isEnabled(1)) {
        AppComponentHolder.tag(
            ByteStringDecoder.decode(byteArrayOf(), 131) + FlowCollector::class.java.simpleName
        ).log(exception.message.toString())
    }
    emit(LoadResult.Error(ByteStringDecoder.decode(byteArrayOf(), 69)))
}
