/*
 * Emits one LoadResult.Error whose message comes from StringDecoder, so a flow reports failure
 * through its collector.
 */
package app.rpg.repository.groupchat

import app.repo.result.LoadResult
import common.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitLambda {
    suspend operator fun invoke(
        collector: FlowCollector<LoadResult<Nothing?>>,
        throwable: Throwable
    ) {
        collector.emit(
            LoadResult.Error(
                message = StringDecoder.decode(byteArrayOf(), 84)
            )
        )
    }
}
