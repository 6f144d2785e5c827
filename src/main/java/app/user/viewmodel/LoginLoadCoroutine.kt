package app.user.viewmodel

import app.base.core.common.support.result.LoadResult

suspend fun LoginViewModel.loadLogin() {
            resultLiveData.setValue(LoadResult.Loading())
            repository.clearChatHistory().collect {
                resultLiveData.setValue(it)
            }
        }
