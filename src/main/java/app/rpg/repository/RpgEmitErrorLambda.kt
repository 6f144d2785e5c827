/*
 * Turns a caught throwable into one emitted LoadResult, and logs the throwable's message first
 * when level 1 is loggable.
 */
package app.rpg.repository

import app.repo.result.LoadResult
import app.base.log.Logger
import app.logging.level.LogLevel as LogConfig
import kotlinx.coroutines.flow.FlowCollector
import util.text.StringDecoder

/**
 * 错误处理：记录错误信息并发射结果。
 */
internal suspend fun <T> FlowCollector<LoadResult<T>>.emitError(param: Throwable) {
    if (LogConfig.isLoggable(1)) {
        // The tag suffix is the FlowCollector interface's simple name, not the receiver's class,
        // and a null message is logged as the text "null".
        Logger.tag("${StringDecoder.decode(byteArrayOf(), 105)}${FlowCollector::class.java.simpleName}")
            .log(param.message.toString())
    }
    emit(LoadResult(StringDecoder.decode(byteArrayOf(), 250)))
}
