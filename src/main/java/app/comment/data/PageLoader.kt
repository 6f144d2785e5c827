/*
 * Loads a list in pages from the tab source, maps each loaded entry to a list item, and publishes
 * the list through items while telling the view about reset, content and error states. load is the
 * single entry point. A fresh load resets the page count and cancels any running request. A
 * load-more call does nothing while a request is still running. Every request is held in
 * disposables, so onCleared cancels whatever is still running.
 */
package app.comment.data

import ad.nativeview.NativeAdInfo
import ad.nativeview.NativeAdItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repo.result.LoadResult
import app.common.util.text.decode.ByteStringDecoder
import app.core.base.common.util.log.AppLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import o0O00o00.oO0o0o.oOOo0OO
import stateview.LoadResultView
import java.util.LinkedList

/**
 * 分页加载器，管理列表数据的分页加载逻辑。
 *
 * 核心功能：
 * - 分页加载数据（支持刷新和加载更多）
 * - 管理加载状态和结果通知
 * - 在列表中插入附加项
 *
 * 使用方式：
 * ```kotlin
 * val pageLoader = PageLoader(pageSource, viewCallback, repository)
 * pageLoader.load(fresh = true)
 * ```
 *
 * @param pageSource 分页数据源，负责获取分页数据
 * @param view 加载结果回调接口，用于通知UI层加载状态
 * @param repository 数据仓库
 */
class PageLoader(
    val pageSource: ServiceHolder2.TabSource,
    val view: LoadResultView
) : ViewModel() {

    /**
     * 页码列表。
     */
    class PageQueue {
        /**
         * Emptied on every fresh load.
         */
        val pages = LinkedList<Int>()
    }

    /** 加载结果的LiveData，包含当前列表数据 */
    val items = MutableLiveData<LoadResult<List<Any>>>()

    /** 当前页码 */
    var pageNumber = 0

    /** 待加载的页码 */
    val pageRequests = MutableLiveData<Int>()

    /** 页码列表 */
    val pendingLayouts = PageQueue()

    /** 复合订阅管理器 */
    val disposables = CompositeDisposable()

    /** 当前加载订阅 */
    var loadSubscription: Disposable? = null

    /**
     * 加载一页数据。
     *
     * @param fresh 是否为新加载（从第一页开始）
     */
    fun load(fresh: Boolean) {
        // True only for a fresh load when no data is held yet. It decides whether page 0 is
        // requested instead of pageNumber + 1.
        val replace: Boolean
        if (fresh) {
            pageNumber = 0
            pendingLayouts.pages.clear()
            // Disposing first makes the isDisposed check below fail, so a fresh load always goes
            // ahead. Without this, the fresh load would be dropped while an older request is
            // running.
            loadSubscription?.dispose()
            replace = items.value?.data.isNullOrEmpty()
        } else {
            replace = false
        }

        // 正在加载时不再请求
        if (loadSubscription?.isDisposed == false) return

        // 加载数据
        val currentPage = if (!replace) pageNumber + 1 else 0
        // Example: a fresh load with an empty list requests page 0. A fresh load with data already
        // shown requests page 1, because pageNumber was reset to 0 and replace is false.
        val disposable = pageSource.fetchPage(currentPage, 10)
            .doOnSubscribe(MessageConsumer)
            .map(ItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadSubscription = null }
            .doOnSubscribe {
                if (fresh) {
                    view.reset()
                }
            }
            .subscribe({ list ->
                pageNumber++
                val loaded = list.toMutableList()

                // A fresh result replaces the whole list. A load-more result is appended, so 10
                // held items plus 10 loaded items gives 20.
                if (fresh) {
                    items.value = LoadResult.Success(loaded)
                    if (fresh) {
                        view.showContent()
                    }
                } else {
                    val previous = items.value?.data ?: emptyList()
                    val merged = previous.toMutableList()
                    merged.addAll(loaded)
                    items.value = LoadResult.Success(merged)
                }

                val logger = AppLog.logger()
                val prefixBytes = ByteArray(19)
                for (index in 18 downTo 1) {
                    prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
                }
                prefixBytes[0] = (prefixBytes[0].toInt() xor 103).toByte()
                val logPrefix = String(prefixBytes)
                // Logs the size of the loaded page and the new total size.
                logger.debug(
                    "$logPrefix${oOOo0OO.ooO0Oo(byteArrayOf(), 6)}${loaded.size}" +
                        "${oOOo0OO.ooO0Oo(byteArrayOf(), 102)}${items.value?.data?.size ?: 0}"
                )
            }, { e ->
                AppLog.logger().error(e, ByteStringDecoder.decode(byteArrayOf(), 141))
                val liveData = items
                var result = liveData.value
                // An Error value is only set when there is no data to keep. Otherwise the current
                // value is written back unchanged, so the rows on screen stay visible after a
                // failed load-more.
                if (result == null || result.data.isNullOrEmpty()) {
                    val errorBytes = ByteArray(13)
                    for (index in 12 downTo 1) {
                        errorBytes[index] = (errorBytes[index].toInt() xor errorBytes[index - 1].toInt()).toByte()
                    }
                    errorBytes[0] = (errorBytes[0].toInt() xor 101).toByte()
                    val errorText = String(errorBytes)
                    result = LoadResult.Error(errorText)
                }
                liveData.value = result

                val current = items.value
                // The error screen is only shown for fresh loads, and only when the value is null
                // or an Error.
                if ((current == null || current.isError()) && fresh) {
                    view.showError()
                }
            })
        // Kept so that the guard above can detect a running request. It is also added to
        // disposables so that onCleared can cancel it.
        loadSubscription = disposable
        disposables.add(disposable)
    }

    /**
     * 当ViewModel被清除时清理资源。
     */
    override fun onCleared() {
        // Cancels any request still in flight, so no callback writes to items after clearing.
        disposables.dispose()
    }

    /**
     * 订阅时输出日志。
     */
    private object MessageConsumer : Consumer<Disposable> {

        /**
         * Runs once each time a page fetch is subscribed, before the mapped result reaches the
         * main thread.
         */
        override fun accept(disposable: Disposable) {
            val logger = AppLog.logger()
            val bytes = ByteArray(22)
            for (index in 21 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 0).toByte()
            logger.debug(String(bytes))
        }
    }

    /**
     * 项映射器，将数据列表映射为列表项。
     */
    private object ItemMapper : Function<List<Comment>, List<Any>> {

        /**
         * Maps entries one to one, so the order and count match the source list.
         */
        override fun apply(entries: List<Comment>): List<Any> = entries.map { generateItem(it) }

        /**
         * 根据数据类型生成相应的列表项。
         *
         * @param entry 数据对象
         * @return 对应类型的列表项
         */
        private fun generateItem(entry: Comment): Any = if (entry is NativeAdInfo) {
            // Entries that are NativeAdInfo become ad items. Every other entry is wrapped as a
            // SectionItem.
            NativeAdItem(oOOo0OO.ooO0Oo(byteArrayOf(), 221), entry)
        } else {
            SectionItem(ByteStringDecoder.decode(byteArrayOf(), 33), entry)
        }
    }

}
