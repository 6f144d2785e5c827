/*
 * Open base view model carrying a repository that is publicly readable.
 */
package app.chat.list.viewmodel

import app.rpg.repository.RpgRepository
import app.ui.base.binding.list.DataViewModel

open class ChatViewModelBase(
    val repository: RpgRepository,
) : DataViewModel()
