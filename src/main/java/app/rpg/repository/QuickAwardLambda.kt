/*
 * Calls the remote quick-award endpoint with a signed request for one chat and user, and emits the
 * outcome to a flow collector as Success or Error.
 */
package app.rpg.repository

import app.repo.result.LoadResult
import app.exchange.payload.AdRequest
import app.exchange.payload.AwardInfo
import app.redpack.holder.RedPackHolder
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import kotlinx.coroutines.flow.FlowCollector

class QuickAwardLambda(
    private val repository: RpgRepository,
    private val chatId: String,
    private val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<LoadResult<AwardInfo>>) {
        val remoteService = repository.getRemoteService()
        val quickAwardResponse: QuickAwardResponseWrap = remoteService.quickAward(AdRequest(chatId, userId).sign())
        if (quickAwardResponse.isOk() && quickAwardResponse.hasData()) {
            // The shared counter is set before emitting, so collectors already see the new red
            // ticket value when Success arrives.
            RedPackHolder.counter.value = quickAwardResponse.data!!.redTicket
            collector.emit(LoadResult.Success(value = quickAwardResponse.data!!))
        } else {
            collector.emit(LoadResult.Error(message = quickAwardResponse.message))
        }
    }
}
