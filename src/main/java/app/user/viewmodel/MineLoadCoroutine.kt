package app.user.viewmodel

fun MineViewModel.loadMine() {
        stateData.setValue(userRepository.localStore().loadData())
    }
