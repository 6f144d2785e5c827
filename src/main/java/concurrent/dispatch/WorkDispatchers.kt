package concurrent.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that the scene modules (HighlightPanel) run their background work on. */
object WorkDispatchers {
    val background: CoroutineDispatcher = Dispatchers.IO
}
