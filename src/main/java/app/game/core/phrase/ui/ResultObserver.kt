package app.game.core.phrase.ui

import androidx.lifecycle.Observer
import app.base.log.Logger
import app.base.viewmodel.ErrorEvent
import app.base.viewmodel.UiEvent
import com.mc.cpyr.module_phrase.ui.PhraseFragment

// Tells the user when a step of the view model failed
class ResultObserver(private val fragment: PhraseFragment) : Observer<UiEvent> {
    override fun onChanged(event: UiEvent) {
        if (event is ErrorEvent) {
            val message = event.message ?: return
            Logger.tag(fragment.javaClass.simpleName).error(message)
            fragment.viewModel.showToast(message)
        }
    }
}
