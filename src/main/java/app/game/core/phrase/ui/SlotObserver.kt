package app.game.core.phrase.ui

import androidx.lifecycle.Observer
import app.config.model.RequestConfig
import com.mc.cpyr.module_phrase.ui.PhraseFragment

// Redraws the grid cell that was just filled in (the grid's adapter keeps each cell's position in retryCount)
class SlotObserver(private val fragment: PhraseFragment) : Observer<RequestConfig> {
    override fun onChanged(slot: RequestConfig) {
        val position = slot.retryCount ?: return
        fragment.itemSelection?.notifyItemChanged(position)
    }
}
