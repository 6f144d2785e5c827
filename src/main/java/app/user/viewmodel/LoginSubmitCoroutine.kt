package app.user.viewmodel

import app.exchange.payload.UserInfo2
import app.repo.result.LoadResult
import kotlin.coroutines.Continuation

/**
 * The login page's WeChat sign-in once WeChat has answered with the account (app.login.callback.LoginWxCallback): the
 * server's user for it (wx_login), saved as the signed-in user and published in [WalletViewModel.messageLiveData].
 */
class LoginSubmitCoroutine(
    private val viewModel: WalletViewModel,
    private val openId: String,
    private val headUrl: String,
    private val nickName: String,
    private val continuation: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.messageLiveData.value = LoadResult.Loading()
        val response = viewModel.repository.getRemoteService().wxLogin(UserInfo2(openId, headUrl, nickName).sign())
        val user = response.data
        if (response.isOk() && user != null) viewModel.repository.getDataSource().saveLogin(user)
        viewModel.messageLiveData.value = if (response.isOk() && user != null) LoadResult.Success(user) else LoadResult.Error(response.message)
    }
}
