package sdk.ad.manager.center.loader

import app.ad.functional.Result2
import app.ad.functional.TransformAction
import app.ad.slot.AdParam
import app.ad.slot.AdParamList

/**
 * 广告位管理：应用登记的广告位、各类型的超时、加载开关与拦截器
 */
class AdManager private constructor() {

    /** 是否自动加载广告 */
    var autoLoad = false

    /** 是否预加载广告 */
    var preload = false

    /** 加载开关 */
    val enabled: Boolean
        get() = autoLoad

    /** 各广告类型的超时（毫秒） */
    val adTimeouts = HashMap<String, Long>()

    private val slots = ArrayList<AdParam>()

    /** 允许加载的广告位、类型与名称 */
    val allowPositions = HashSet<String>()
    val allowTypes = HashSet<String>()
    val allowNames = HashSet<String>()

    /** 预加载的广告位分组 */
    val gidsDefault = ArrayList<String>()
    val gidsType1 = ArrayList<String>()
    val gidsType2 = ArrayList<String>()

    /** 加载拦截器：任一返回 true 即拦截 */
    val loadInterceptors = ArrayList<TransformAction<AdParam, Boolean>>()

    /** 登记一个广告位，广告位名即其类型 */
    fun addSlot(name: String) {
        slots.add(AdParam(name, name, name))
        allowNames.add(name)
        gidsDefault.add(name)
    }

    fun setTimeout(type: String, timeoutMillis: Long) {
        adTimeouts[type] = timeoutMillis
    }

    /** SDK 下发的广告配置（读取结果）与应用配置 */
    val configResult = ConfigResult<AdParamList>()
    val adConfigHolder: ConfigResult<AdParamList>
        get() = configResult
    val appConfigHolder = ConfigResult<Map<String, String>>()

    /** 广告配置的读取结果与当前广告位（预加载读取） */
    val loader: ConfigResult<AdParamList>
        get() = configResult
    val ad: AdParamList?
        get() = getPool()

    /** 当前的广告位：SDK 配置的广告位与应用登记的广告位 */
    fun getPool(): AdParamList? {
        val all = ArrayList<AdParam>(configResult.getConfig()?.params.orEmpty())
        all.addAll(slots)
        return if (all.isEmpty()) null else AdParamList(all)
    }

    fun currentSlots(): AdParamList? = getPool()

    fun getAdCfg(): AdParamList? = getPool()

    /** 按名称查找广告位 */
    fun findEntity(posId: String): AdParam? = getPool()?.findParam(posId, 0)

    /** 一份配置的最近一次读取结果 */
    class ConfigResult<T> {
        @Volatile
        var result: Result2<out T>? = null
            private set

        fun update(result: Result2<out T>) {
            this.result = result
        }

        fun pollResult(): Result2<out T>? = result

        /** 读取成功时的配置 */
        fun getConfig(): T? = result?.takeIf { it.isSuccess() }?.payload
    }

    companion object {
        private val holder = lazy { AdManager() }

        @get:JvmName("instance")
        val instance: AdManager
            get() = holder.value

        @JvmStatic
        fun getInstance(): AdManager = holder.value
    }
}
