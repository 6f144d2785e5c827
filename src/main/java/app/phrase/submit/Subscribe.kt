package app.phrase.submit

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Starts the day's record afresh when the stored one is from another day, then publishes the stored pair
class Subscribe(private val viewModel: PhraseViewModel, private val continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.primaryPhrases.checkDailyReset()
        viewModel.phrasesData.postValue(viewModel.state.fetch())
    }
}
