package norvarex.ui.container.tab

import androidx.fragment.app.FragmentActivity

/** Loads the page of [url] through the view model and hands the result to [consumer]. */
class FeedLoadLambda(
    val viewModel: TabContainerViewModel,
    val activity: FragmentActivity,
    val url: String,
    val consumer: ResultConsumer
) {
    suspend fun invokeSuspend() = consumer.accept(viewModel.loadDataSync(activity, url))
}
