/*
 * Routes every ad request through one shared AdLoader, which forwards it to a LoadEngine held in
 * its Holder base. The public helpers build an AdConfig from the slot id and lifecycle owner, wrap
 * the target in a host (ViewGroupHost, ActivityHost or a given container), then call createEngine.
 * When no engine is set, createEngine and addLoader send an ERROR AdResult to the caller's
 * callback and return null or false. In that case isCached and setEnabled only log and return
 * false. An engine must be placed in the holder before any load can succeed.
 */
package app.ad.action

import android.app.Activity
import android.view.ViewGroup
import app.ad.functional.ConsumerAction
import app.model2.Holder
import app.host.view.ActivityHost
import app.host.view.ViewGroupHost
import com.vellafen.apiimpl.ad.AdSession as AdLoadAction
import app.sdk.core.common.host.binding.Host as AdViewContainer
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.ad.click.AdSlotInfo
import app.logging.AdLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import o0O00o00.oO0o0o.oOOo0OO
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o

/**
 * 广告加载器 - 单例模式
 *
 * 所有加载请求都转交给 [delegate]；未设置 delegate 时回调错误或返回 false
 */
class AdLoader private constructor() : Holder<LoadEngine>(), LoadEngine {

    /**
     * This getter has no backing field, so each access reads the holder's current value, and an
     * engine set or cleared later applies from the next call on.
     */
    private val delegate: LoadEngine?
        get() = value

    override fun createEngine(
        adConfig: AdConfig,
        viewContainerBinding: AdViewContainer,
        resultCallback: ConsumerAction<AdResult<AdConfig>>
    ): AdLoadAction? {
        AdLog.printLog(oOoOoO0o.oOoOoO0o(byteArrayOf(), 123), oOoOoO0o.oOoOoO0o(byteArrayOf(), 31) + adConfig)

        // With no engine, the caller still hears back through resultCallback with ERROR status,
        // and null is returned because no session handle exists.
        val engine = delegate ?: run {
            resultCallback.accept(AdResult(adConfig, AdStatus.ERROR, oOOo0OO.ooO0Oo(byteArrayOf(), 9)))
            return null
        }

        // The engine receives the callback wrapped in AwardInfo, not the caller's callback itself.
        return engine.createEngine(adConfig, viewContainerBinding, AwardInfo(resultCallback))
    }

    override fun isCached(adId: String): Boolean {
        val engine = delegate
        if (engine == null) {
            AdLog.printLog(oOoOoO0o.oOoOoO0o(byteArrayOf(), 74), oOOo0OO.ooO0Oo(byteArrayOf(), 152))
            return false
        }
        return engine.isCached(adId)
    }

    override fun setEnabled(enabled: Boolean): Boolean {
        val engine = delegate
        if (engine == null) {
            AdLog.printLog(oOOo0OO.ooO0Oo(byteArrayOf(), 65), oOOo0OO.ooO0Oo(byteArrayOf(), 52))
            return false
        }
        return engine.setEnabled(enabled)
    }

    /**
     * 在 ViewGroup 容器中加载广告
     */
    fun showBanner(
        adId: String,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        resultCallback: ConsumerAction<AdResult<AdConfig>>
    ): AdLoadAction? {
        return createEngine(AdConfig(adId, lifecycleOwner), ViewGroupHost(container), resultCallback)
    }

    /**
     * 先把创建好的 AdConfig 交给 configCallback，再加载广告
     */
    fun loadInterstitial(
        adId: String,
        container: AdViewContainer,
        lifecycleOwner: LifecycleOwner,
        configCallback: ConsumerAction<AdConfig>,
        resultCallback: ConsumerAction<AdResult<AdConfig>>
    ): AdLoadAction? {
        val adConfig = AdConfig(adId, lifecycleOwner)
        // configCallback runs before loading starts, even when no engine is set, so the caller
        // always sees the AdConfig before any result arrives.
        configCallback.accept(adConfig)
        return createEngine(adConfig, container, resultCallback)
    }

    /**
     * 以 Activity 为宿主加载广告
     *
     * @param adId 广告位 ID
     * @param activity 当前 Activity
     * @param lifecycleOwner 生命周期所有者
     * @param resultCallback 结果回调
     * @return 广告加载操作句柄
     */
    fun showFullScreen(
        adId: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        resultCallback: ConsumerAction<AdResult<AdConfig>>
    ): AdLoadAction? {
        return createEngine(AdConfig(adId, lifecycleOwner), ActivityHost(activity), resultCallback)
    }

    /**
     * 以 [AdDisplayAction] 作为回调调用 [addLoader]
     *
     * @param adId 广告位 ID
     * @return [addLoader] 的结果
     */
    fun isAdLoaded(adId: String): Boolean {
        // Passes the shared AdDisplayAction.INSTANCE as the callback, so the caller learns the
        // outcome only from the returned boolean; preload makes the same call.
        return addLoader(adId, AdDisplayAction.INSTANCE)
    }

    companion object {
        /**
         * The default lazy mode synchronizes the first access, so concurrent callers still share a
         * single AdLoader.
         */
        private val instanceHolder = lazy { AdLoader() }

        /**
         * Java callers can use instance() or the static getInstance(), and both return the same
         * object.
         */
        @get:JvmName("instance")
        val instance: AdLoader
            get() = instanceHolder.value

        @JvmStatic
        fun getInstance(): AdLoader = instanceHolder.value

        init {
            // 类初始化时执行一次解码调用，返回值未使用
            oOoOoO0o.oOoOoO0o(byteArrayOf(), 48)
        }
    }

    fun loadBanner(
        adId: String,
        container: AdViewContainer,
        lifecycleOwner: LifecycleOwner? = null,
        onAdLoaded: AdSlotInfo? = null,
        size640: Int = 320,
        size480: Int = 0,
        resultCallback: ConsumerAction<AdResult<AdConfig>>
    ): AdLoadAction? {
        // With the defaults, loadBanner("id", host, resultCallback = cb) sets slotWidth to 320 and
        // slotHeight to 0; the size arguments are copied onto the config before loading.
        val adConfig = AdConfig(adId, lifecycleOwner, onAdLoaded).apply {
            this.slotWidth = size640
            this.slotHeight = size480
        }
        return createEngine(adConfig, container, resultCallback)
    }

    /**
     * 在容器中加载广告，可指定原生广告样式
     */
    fun loadAd(
        posId: String,
        holder: AdViewContainer,
        lifecycle: LifecycleOwner? = null,
        slotInfo: AdSlotInfo? = null,
        adResultConsumer: ConsumerAction<in AdResult<AdConfig>>
    ): AdLoadAction? {
        // The lambda forwards each result to adResultConsumer, letting a consumer declared with
        // in-variance stand in for the exact callback type createEngine expects.
        return createEngine(AdConfig(posId, lifecycle, slotInfo), holder) { adResultConsumer.accept(it) }
    }

    /**
     * 预加载广告
     */
    fun preload(adId: String): Boolean = addLoader(adId, AdDisplayAction.INSTANCE)

    /**
     * 添加广告加载器
     *
     * @param adId 广告位 ID
     * @param resultCallback 结果回调
     * @return 未设置 delegate 时返回 false，否则返回 delegate 的结果
     */
    override fun addLoader(adId: String, resultCallback: ConsumerAction<AdResult<AdConfig>>): Boolean {
        AdLog.printLog(oOoOoO0o.oOoOoO0o(byteArrayOf(), 73), oOOo0OO.ooO0Oo(byteArrayOf(), 118) + adId)

        val engine = delegate ?: run {
            // Without an engine only the slot id is known, so the error result carries an AdConfig
            // built from adId alone.
            resultCallback.accept(AdResult(AdConfig(adId), AdStatus.ERROR, oOoOoO0o.oOoOoO0o(byteArrayOf(), 164)))
            return false
        }
        return engine.addLoader(adId, resultCallback)
    }
}
