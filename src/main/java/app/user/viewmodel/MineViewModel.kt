package app.user.viewmodel

import app.rpg.repository.RpgRepository

/** The mine page's view model, as ViewModelFactory makes it. */
class MineViewModel(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository)
