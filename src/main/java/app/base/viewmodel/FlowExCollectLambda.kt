/*
 * Flow builder block that calls the wrapped suspend function once and emits its result, null
 * included.
 */
package app.base.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FlowExCollectLambda(private val flow: suspend () -> Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(flow.invoke())
    }
}
