package app.user.viewmodel

import app.rpg.repository.RpgRepository
import app.ui.base.binding.list.DataViewModel

// Base view model that holds the RpgRepository for its subclasses.
open class BaseViewModel(val repository: RpgRepository) : DataViewModel() {

}
