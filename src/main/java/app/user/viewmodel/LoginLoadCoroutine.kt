/*
 * Loads user info for the wallet view model and publishes each stage through resultLiveData; a
 * suspend-function class runs it.
 */
package app.user.viewmodel

import app.exchange.payload.UserProfile
import app.repo.result.LoadResult
import app.rpg.repository.fetchUserInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

suspend fun WalletViewModel.loadLogin() {
            // Loading is published before the fetch starts.
            resultLiveData.setValue(LoadResult.Loading())
            // Any exception in the flow becomes an Error result carrying the throwable's message,
            // which may be null.
            flow<LoadResult<UserProfile>> { fetchUserInfo(repository) }.catch { emit(LoadResult.Error(it.message)) }.collect {
                resultLiveData.setValue(it)
            }
        }

/** The login page's guest sign-in ([loadLogin]), as the page launches it. */
class LoginLoadCoroutine(private val viewModel: WalletViewModel, private val continuation: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadLogin()
}
