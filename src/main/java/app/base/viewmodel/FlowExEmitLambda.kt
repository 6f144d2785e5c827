/*
 * Posts DismissEvent to the view model's events and ignores both arguments, so a null and a
 * non-null error act the same.
 */
package app.base.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FlowExEmitLambda(private val viewModel: BaseViewModel) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Any?>, error: Throwable?) {
        viewModel.events.postValue(DismissEvent)
    }
}
