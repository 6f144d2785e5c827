/*
 * Sends a signed login request through the repository's remote service and emits the outcome as a
 * load result; on success it first saves the login, updates the shared red ticket counter and sets
 * group chat sync from whether the account is new.
 */
package app.rpg.repository

import app.repo.result.LoadResult
import app.exchange.payload.UserInfo2
import app.exchange.payload.UserProfile
import app.redpack.holder.RedPackHolder
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FetchAndEmit(
    repository: RpgRepository,
    firstArg: String,
    secondArg: String,
    thirdArg: String,
    collector: FlowCollector<LoadResult<UserProfile>>,
) {
    val api = repository.getRemoteService()
    val param = UserInfo2(firstArg, secondArg, thirdArg).sign()
    val resp = api.wxLogin(param)
    // Both checks guard the non-null assertions below; any other response emits its message as the
    // error.
    if (resp.isOk() && resp.hasData()) {
        val dataSource = repository.getDataSource()
        dataSource.saveLogin(resp.data!!)
        RedPackHolder.counter.setValue(resp.data!!.redTicket)
        repository.getGroupChat().setSyncEnabled(resp.data!!.isNew())
        collector.emit(LoadResult.Success(resp.data!!))
    } else {
        collector.emit(
            LoadResult.Error(
                resp.message,
            )
        )
    }
}
