/*
 * Sends a signed withdrawal request and emits one LoadResult: Success with the reply data when
 * isOk and hasData both hold, otherwise Error with the reply message.
 */
package app.rpg.repository

import app.repo.result.LoadResult
import app.exchange.payload.PaymentRequest
import app.redpack.holder.RedPackHolder
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LoadResult<Any?>>.withdraw(
    repository: RpgRepository,
    authCode: String,
    openId: String,
    accessToken: String
) {
    val response = repository.getRemoteService().withdraw(
        PaymentRequest(
            authCode,
            openId,
            accessToken
        ).sign()
    )
    if (response.isOk() && response.hasData()) {
        // Publish the updated red-ticket balance
        RedPackHolder.counter.postValue(response.data!!.redTicket)
        emit(LoadResult.Success(response.data!!))
    } else {
        emit(LoadResult.Error(response.message))
    }
}
