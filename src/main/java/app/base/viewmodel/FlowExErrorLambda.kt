/*
 * Error handler that posts an ErrorEvent carrying the throwable's message, which is null when the
 * throwable has none.
 */
package app.base.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FlowExErrorLambda(private val viewModel: BaseViewModel) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        viewModel.events.postValue(ErrorEvent(error.message))
    }

}
