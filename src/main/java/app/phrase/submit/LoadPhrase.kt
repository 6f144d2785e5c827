package app.phrase.submit

import app.config.model.NamedFlag
import app.config.model.QuestionSet
import app.config.model.RequestConfig
import app.config.rule.RuleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.random.Random

// Loads the next question from the phrase database: the latest phrase in one row of the grid with one character
// left blank (its column is pageIndex, its row pageSize), and the characters to choose from: the blank's own and
// those at the same place in the other phrases the database gives for it. No phrase: no question.
class LoadPhrase(private val viewModel: PhraseViewModel, private val continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val question = withContext(Dispatchers.IO) {
            val phrases = viewModel.state.secondaryPhrases
            val phrase = phrases.getRecordDao()?.name ?: return@withContext null
            if (phrase.isEmpty()) return@withContext null
            val blank = Random.nextInt(phrase.length)
            val answer = phrase[blank].toString()
            val items = phrase.mapIndexed { i, c -> RequestConfig(c.toString(), enabled = i == blank) }
            val words = (listOf(answer) + (phrases.queryPhrases(0, answer, 3, 0f) ?: emptyList())
                .mapNotNull { it.getOrNull(blank)?.toString() })
                .distinct().shuffled()
            QuestionSet(
                blank, 0,
                RuleItem(phrase.substring(0, blank)), RuleItem(phrase.substring(blank + 1)),
                answer, items,
                words.mapIndexed { i, w -> NamedFlag(i, w) }
            )
        } ?: return
        viewModel.pagesData.postValue(question)
    }
}
