/*
 * Loads the user profile into a flow: stored credentials lead to a signed UserInfo request to
 * getUser, otherwise a signed DeviceInfo2 goes to guestLogin. A successful response with data
 * updates shared state and emits Success; anything else emits Error with the response message.
 */
package app.rpg.repository

import app.repo.result.LoadResult
import app.exchange.payload.DeviceInfo2
import app.exchange.payload.UserInfo
import app.exchange.payload.UserProfile
import app.redpack.holder.RedPackHolder
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LoadResult<UserProfile>>.fetchUserInfo(repo: RpgRepository) {
    val localUser = repo.getDataSource().loadLogin()
    val api = repo.getRemoteService()
    val response = if (localUser != null && localUser.hasCredentials()) {
        val req = UserInfo().sign()
        api.getUser(req)
    } else {
        val req = DeviceInfo2().sign()
        api.guestLogin(req)
    }
    if (response.isOk() && response.hasData()) {
        val user = response.data!!
        RedPackHolder.counter.value = user.redTicket
        // Group chat sync is turned on only when the returned user reports isNew().
        repo.getGroupChat().setSyncEnabled(user.isNew())
        // The login is saved before emit, so collectors already find the updated stored user.
        repo.getDataSource().saveLogin(user)
        emit(LoadResult.Success(user))
    } else {
        emit(LoadResult.Error(response.message))
    }
}
