/*
 * Observes a LoadResult stream and drives the feed's refresh layout and list adapter from it. On
 * success it swaps in the new items and stops the spinner. While loading it shows the spinner only
 * over an empty list. On error with an empty list it attaches the error view and loads a randomly
 * styled ad into its container. The success and error branches each end by logging a string
 * rebuilt from bytes.
 */
package app.comment.data

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ad.action.AdLoader
import app.ad.view2.AdBannerViewHolder
import app.ad.view2.AdCardViewHolder
import app.ad.view2.AdTypeValues
import app.host.view.ViewGroupHostFactory
import cn.dwkandroidrwd.hypctsoptic.R
import app.comment.data.databinding.FeedBinding
import app.core.base.common.util.log.AppLog
import com.drakeet.multitype.MultiTypeAdapter
import app.repo.result.LoadResult

//评论列表加载状态对应的观察者回调
class CommentListObserver<T>(
    val fragment: FeedFragment,
    val adapter: MultiTypeAdapter,
) : Observer<T> {
    //加载状态变化时触发
    override fun onChanged(value: T) {
        // The generic value is treated as a LoadResult of a list, so any other type fails here
        // with a ClassCastException.
        val loadResult = value as LoadResult<List<Any>>
        val binding = fragment.binding
        val refresh = (binding as FeedBinding).refreshLayout

        if (loadResult.isSuccess()) {
            // Null data clears the list instead of keeping the old items; the whole list is
            // redrawn.
            adapter.items = loadResult.data ?: emptyList()
            adapter.notifyDataSetChanged()
            refresh.isRefreshing = false

            //逐字节异或还原字符串
            val bytes = ByteArray(15)
            // Walks from the last index down to 1, XORing each byte with the one before it, then
            // XORs the first byte with a constant.
            var index = 14
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (7 xor bytes[0].toInt()).toByte()
            AppLog.logger().log(String(bytes, Charsets.UTF_8))

        } else if (loadResult.isLoading()) {
            // Items already on screen stay visible with no spinner during a reload.
            if (adapter.itemCount == 0) {
                refresh.isRefreshing = true
            }

        } else if (loadResult.isError()) {
            refresh.isRefreshing = false
            // The error view and ad appear only when there is nothing to show; otherwise the
            // existing list remains.
            if (adapter.itemCount == 0) {
                refresh.updateStateViews()
                refresh.addView(refresh.errorView.view)
                val container = refresh.errorView.view.findViewById<FrameLayout>(R.id.f1j)
                if (container != null) {
                    // Clearing the container first keeps repeated errors from stacking several ads
                    // in it.
                    container.removeAllViews()

                    val adLoader = AdLoader.getInstance()

                    //逐字节异或还原字符串
                    val bytes = ByteArray(12)
                    var index = 11
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    // The same backward XOR pass as above, producing the slot id string passed to
                    // the ad loader.
                    bytes[0] = (61 xor bytes[0].toInt()).toByte()
                    val slotId = String(bytes, Charsets.UTF_8)

                    val host = ViewGroupHostFactory.of(container)
                    val lifecycleOwner = fragment.viewLifecycleOwner

                    //随机选择一种展示样式
                    var randomViewType = AdTypeValues.VALUES[(AdTypeValues.VALUES.size * Math.random()).toInt()]
                    adLoader.loadAd(
                        slotId,
                        host,
                        lifecycleOwner,
                        when (randomViewType) {
                            // Only type 3 gets a banner holder; every other value, including
                            // unknown ones, gets a card holder.
                            1 -> AdCardViewHolder()
                            2 -> AdCardViewHolder()
                            3 -> AdBannerViewHolder()
                            else -> AdCardViewHolder()
                        },
                        adResultConsumer = ResultConsumer,
                    )

                }
            }

            //逐字节异或还原字符串
            val bytes = ByteArray(24)
            // Runs after any error, whether or not the error view was shown.
            var index = 23
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (188 xor bytes[0].toInt()).toByte()
            AppLog.logger().log(String(bytes, Charsets.UTF_8))

        }
    }

}
