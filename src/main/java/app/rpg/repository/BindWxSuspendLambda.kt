/*
 * Sends a signed bind request and emits one LoadResult: Success with the reply data when isOk and
 * hasData both hold, otherwise Error with the reply message.
 */
package app.rpg.repository

import app.repo.result.LoadResult
import app.exchange.payload.LoginSession
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LoadResult<Any?>>.bindWx(
    repository: RpgRepository,
    authCode: String,
    openId: String,
    accessToken: String
) {
    val response = repository.getRemoteService().bindWx(
        LoginSession(
            avatar = authCode,
            nickName = openId,
            openId = accessToken
        ).sign()
    )
    if (response.isOk() && response.hasData()) {
        // Store the bound account's details on the cached profile
        val userData = repository.getDataSource().loadLogin()
        // Without a cached login nothing is saved, yet Success is still emitted.
        if (userData != null) {
            // These fields mirror the request's mapping, so the cache matches what was sent.
            userData.openId = accessToken
            userData.avatar = authCode
            userData.nickName = openId
            repository.getDataSource().saveLogin(userData)
        }
        emit(LoadResult.Success(response.data!!))
    } else {
        emit(LoadResult.Error(response.message))
    }
}
