/*
 * Creating this view model calls RpgRepository.getInstance() and ignores the result.
 */
package app.chat.list.viewmodel

import app.rpg.repository.RpgRepository
import app.ui.base.binding.list.DataViewModel

class ChatDefaults : DataViewModel() {
    init {
        RpgRepository.getInstance()
    }
}
