package app.phrase.submit

import app.config.model.RecordPair
import kotlinx.coroutines.CoroutineScope

// Saves the stat of the pair, then publishes the pair
class PhraseUpdateLambda(private val viewModel: PhraseViewModel, private val state: RecordPair) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.primaryPhrases.saveConfig(state.stat)
        viewModel.phrasesData.postValue(state)
    }
}
