package ext.coroutine.flow.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** A flow with the scope it is collected in. */
class ScopedFlow<T>(val scope: CoroutineScope, val flow: Flow<T>)

/** Collects the flow in its scope, handing each value to [action]. */
fun <T> ScopedFlow<T>.collectFlow(action: (T) -> Unit): Job = scope.launch { flow.collect { action(it) } }
