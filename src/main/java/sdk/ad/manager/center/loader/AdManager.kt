/*
 * Keeps, in one lazily created instance, the ad slots the app registers and the settings read
 * around them. addSlot appends a slot, allows its name and puts it in the default group. getPool
 * copies the registered slots into a new AdParamList, or gives null when none are registered, and
 * currentSlots, getAdCfg and findEntity all read through it. enabled simply mirrors autoLoad.
 */
package sdk.ad.manager.center.loader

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
        // The name serves as all three AdParam arguments, so addSlot("x") stores AdParam("x", "x",
        // "x"). A repeated name adds another slot but no second allowNames entry.
        slots.add(AdParam(name, name, name))
        allowNames.add(name)
        gidsDefault.add(name)
    }

    fun setTimeout(type: String, timeoutMillis: Long) {
        adTimeouts[type] = timeoutMillis
    }

    /** 当前登记的广告位 */
    fun getPool(): AdParamList? = if (slots.isEmpty()) null else AdParamList(ArrayList(slots))

    fun currentSlots(): AdParamList? = getPool()

    fun getAdCfg(): AdParamList? = getPool()

    /** 按名称查找广告位 */
    fun findEntity(posId: String): AdParam? = getPool()?.findParam(posId, 0)

    companion object {
        private val holder = lazy { AdManager() }

        @get:JvmName("instance")
        val instance: AdManager
            get() = holder.value

        @JvmStatic
        fun getInstance(): AdManager = holder.value
    }
}
