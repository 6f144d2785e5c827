/*
 * Watches the repository's chat stream and sets the view model's isLoading to true when a reward
 * entry qualifies. Failed emissions and null data are skipped, and nothing here sets the flag back
 * to false.
 */
package app.chat.list.viewmodel

import app.exchange.payload.RewardSummary
import app.repo.result.LoadResult
import kotlinx.coroutines.flow.FlowCollector

class HomeUnreadLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.repository
            .observeChats()
            .collect(object : FlowCollector<LoadResult<RewardSummary>> {
                override suspend fun emit(value: LoadResult<RewardSummary>) {
                    if (value.isSuccess()) {
                        val reward = value.data
                        // Raise the flag for every entry whose amount fits the exchange value and has days left.
                        reward?.amountList?.forEach { item ->
                            if (item.amount.toFloat() <= reward.exchange.toFloat() && item.dayNum > 0) {
                                viewModel.isLoading.setValue(true)
                            }
                        }
                    }
                }
            })
    }
}
