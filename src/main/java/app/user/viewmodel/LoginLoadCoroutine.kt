package app.user.viewmodel

import app.repo.result.LoadResult

suspend fun LoginViewModel.loadLogin() {
            resultLiveData.setValue(LoadResult.Loading())
            repository.clearChatHistory().collect {
                resultLiveData.setValue(it)
            }
        }
