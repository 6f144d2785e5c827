/*
 * Holds page state shared across the app through one lazily created instance: the current page
 * holder, text zoom and selected tab position as LiveData, plus mutable settings fields and a
 * key-to-entry cache. currentEntry unwraps the payload of the current holder's value, while
 * getEntry and putEntry read and write the cache map.
 */
package app.tabs.host

import app.ad.functional.Result2
import app.session.model.KeyState
import app.session.model.LifecycleCallbacks
import support.collection.CacheMap
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder
import support.ui.common.state.SharedFloatState

class PageStore {

    /**
     * Starts false and is never changed inside this class.
     */
    var ready: Boolean = false

    /** 当前页面 */
    val currentHolder = MutableLiveData<Result2<KeyState>>()

    init {
        // 构造时读取一次共享的浮点状态
        SharedFloatState.getInstance().signal
    }

    /** 页面配置 */
    var cacheEnabled: Boolean = true
    /**
     * 3 * 60 * 1000 gives 180000 milliseconds, which is three minutes.
     */
    var timeoutMillis: Long = 3 * 60 * 1000L
    var priority: Int = 1
    var retryCount: Int = 3

    /** 广告SDK配置的资源码、密钥与列表消息 */
    var value: String = ""
    var key: String = ""
    var label: String = ""

    /** 正文字号变化：网页详情页按 TextSizeSettings 的当前档位设置缩放 */
    val textZoom = MutableLiveData<Result2<Int>>(Result2(0))

    /** 当前选中的新闻 tab 位置（未切换时为第一个，0） */
    val currentPosition = MutableLiveData<Int>(0)

    /**
     * 获取页面
     * @return 无数据时，返回null
     */
    val currentEntry: KeyState?
        get() = currentHolder.value?.payload

    /**
     * 通过标签获取条目
     * @return 条目不存在时,返回null
     */
    fun getEntry(key: String): LifecycleCallbacks? = cache[key]

    /**
     * Replaces any entry already stored under the same key and returns this store, so calls can
     * chain, e.g. putEntry("a", x).putEntry("b", y).
     */
    fun putEntry(key: String, entry: LifecycleCallbacks): PageStore {
        cache[key] = entry
        return this
    }

    /**
     * 全局缓存
     */
    var cache: MutableMap<String, LifecycleCallbacks> = CacheMap()

    /**
     * The instance is built on first access through lazy in its default synchronized mode, so
     * concurrent first calls share one PageStore.
     */
    companion object {

        /**
         * 获取实例
         */
        @get:JvmName("getInstance")
        val instance: PageStore
            get() = lazyInstance.value

        /**
         * 单例惰性值
         */
        private val lazyInstance: Lazy<PageStore> =
            lazy { PageStore() }

        // Runs once when the companion is initialized, and the decoded result is discarded.
        init {
            // 类加载时执行一次解码
            StringDecoder.decode(byteArrayOf(), 245)
        }
    }

}
