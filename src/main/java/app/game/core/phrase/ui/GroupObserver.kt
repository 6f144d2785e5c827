package app.game.core.phrase.ui

import androidx.lifecycle.Observer
import app.config.model.QuestionSet
import app.ui.list.adapter.ClickableItemAdapter
import app.ui.list.adapter.TitledItemAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment

// Shows a question: its phrase grid above, the words to choose from below
class GroupObserver(private val fragment: PhraseFragment) : Observer<QuestionSet> {
    override fun onChanged(question: QuestionSet) {
        with(fragment) {
            itemSelection = TitledItemAdapter(question.items)
            binding.recyclerView.adapter = itemSelection
            gridAdapter = ClickableItemAdapter(question.tags).apply { listener = ItemClickListener() }
            binding.wordRecyclerView.adapter = gridAdapter
        }
    }
}
