package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import codec.text.StringDecoder
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.DialogComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.config.core.flags.FeatureFlags
import app.util.text.codec.bytes.ByteStringDecoder
import common.util.lazy.ext.lazyInit

/**
 * Activity 生命周期跟踪器
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

	companion object {
		private val INSTANCE = lazyInit { ActivityTracker() }

		init {
			// 类加载时解码一次，结果不保留
			ByteStringDecoder.decode(byteArrayOf(), 57)
		}

		/**
		 * 单例模式
		 */
		fun getInstance(): ActivityTracker {
			return INSTANCE.value
		}
	}

	/**
	 * 跟踪当前存活的 Activity，key 为 Activity 实例，value 为类名
	 */
	private val activities = WeakHashMap<Activity, String>(16)

	/**
	 * 记录当前是否处于后台
	 */
	private var isBackground = false

	/**
	 * 当前已启动的 Activity 数量
	 */
	private var startedCount = 0

	/** Whether one of the app's pages is started (`BaseAppComponent.getAppStatus()`). */
	val isForeground: Boolean
		get() = startedCount > 0

	/**
	 * 自动清理配置是否开启
	 */
	private val configEnabled: Boolean by lazyInit {
		FeatureFlags.clearDebounceConfig()
	}

	/**
	 * 是否允许自动清理（外部可控，默认 true）
	 *
	 *
	 * 设为 false 后 onActivityStopped 时不再触发 finishActivities
	 */
	@Volatile
	var autoFinishEnabled = true

	/** OpenFeedRunnable's name for [autoFinishEnabled]. */
	var allowAutoFinish by this::autoFinishEnabled

	/**
	 * 注册生命周期回调
	 */
	fun register(application: Application) {
		application.unregisterActivityLifecycleCallbacks(this)
		application.registerActivityLifecycleCallbacks(this)
	}


	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		activities[activity] = activity.javaClass.simpleName
	}

	override fun onActivityStarted(activity: Activity) {
		startedCount++
	}

	override fun onActivityResumed(activity: Activity) {
		// 回到前台时重置后台标志
		if (isBackground) {
			isBackground = false
		}
	}

	override fun onActivityPaused(activity: Activity) {}

	override fun onActivityStopped(activity: Activity) {
		// 没有 Activity 处于前台，判定应用进入后台
		startedCount--
		if (!isBackground && startedCount == 0) {
			isBackground = true
			// 应用切到后台时清理可结束的 Activity
			AppComponentHolder.tag(ByteStringDecoder.decode(byteArrayOf(), 202)).i(StringDecoder.decode(byteArrayOf(), 111))
			AppComponentHolder.tag(StringDecoder.decode(byteArrayOf(), 5)).i(ByteStringDecoder.decode(byteArrayOf(), 171) + configEnabled + ByteStringDecoder.decode(byteArrayOf(), 74) + autoFinishEnabled)
			if (configEnabled && autoFinishEnabled) {
				finishActivities(true)
			}
		}
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

	override fun onActivityDestroyed(activity: Activity) {
		activities.remove(activity)
	}

	/**
	 * 清理后台可结束的 Activity
	 *
	 *
	 * 规则：
	 *
	 *  1. force 为 true 时跳过实现 DialogComponent 的 Activity
	 *  1. 跳过实现 IBase 且非 IOutApp 的 Activity
	 *  1. 其他 Activity 调用 finish
	 *
	 * 清理后若 FeatureFlags.shouldWaitAfterFinish() 为 true，则 sleep 500ms
	 *
	 * @param force 为 true 时保留 DialogComponent 类型的 Activity
	 */
	fun finishActivities(force: Boolean) {
		val set = activities.keys
		AppComponentHolder.tag(ByteStringDecoder.decode(byteArrayOf(), 231)).i(ByteStringDecoder.decode(byteArrayOf(), 32) + set.size)
		if (set.isEmpty()) return
		for (activity in set.toList()) {
			if (force && activity is DialogComponent) {
				AppComponentHolder.tag(ByteStringDecoder.decode(byteArrayOf(), 246)).i(ByteStringDecoder.decode(byteArrayOf(), 117) + activity)
				continue
			}
			if (activity is IBase && activity !is IOutApp) {
				continue
			}
			AppComponentHolder.tag(StringDecoder.decode(byteArrayOf(), 119)).d(StringDecoder.decode(byteArrayOf(), 73) + activity.javaClass.name)
			activity.finish()
			activity.overridePendingTransition(0, 0)
		}
		if (FeatureFlags.shouldWaitAfterFinish()) {
			AppComponentHolder.tag(ByteStringDecoder.decode(byteArrayOf(), 88))
				.i(StringDecoder.decode(byteArrayOf(), 107))
			try {
				Thread.sleep(500)
			} catch (ignored: InterruptedException) {
			}
		}
	}

}
