package app.game.core.phrase.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

// Once a question has been answered the full-screen guide is no longer needed
class TipObserver(private val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(count: Int) {
        if (count > 0) {
            fragment.removeOverlay()
        }
    }
}
