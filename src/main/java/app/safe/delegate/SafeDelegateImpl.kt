/*
 * SafeDelegateImpl hands an external SafeDelegate four helper objects: a behavior check read from
 * stored flags, a log sink routed through SafeManager, app and device identifiers taken from
 * AppProxy, and an event forwarder to EventDispatcher. Each getter builds a new instance on every
 * call, and the helpers keep no state of their own. All answers are read from PrefStore,
 * DebugFlags, AppProxy or EventDispatcher at the moment of the call.
 */
package app.safe.delegate

import app.debug.AppProxy
import app.debug.DebugFlags
import app.debug.EventDispatcher
import app.repo.kv.lite.PrefStore
import app.util.codec.StringCodec
import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate

/**
 * 安全委托实现类
 * 用于处理安全相关的委托逻辑
 */
class SafeDelegateImpl : SafeDelegate {

    /**
     * Returns a fresh instance per call; callers should not expect the same object back.
     */
    override fun getBehaviorDelegate(): BehaviorDelegate {
        return BehaviorDelegateImpl()
    }

    override fun getLogDelegate(): LogDelegate {
        return LogDelegateImpl()
    }

    override fun getParamsDelegate(): ParamsDelegate {
        return ParamsDelegateImpl()
    }

    override fun getEventDelegate(): EventDelegate {
        return EventDelegateImpl()
    }

    /**
     * 行为委托实现类
     * 处理行为相关的逻辑
     */
    class BehaviorDelegateImpl : BehaviorDelegate() {
        /**
         * True when either of two stored boolean preferences is true. Both default to false, so
         * missing keys count as false, and the second lookup is skipped once the first returns
         * true.
         */
        override fun behavior1(): Boolean {
            return PrefStore.instance.getBoolean(
                StringCodec.decode(
                    byteArrayOf(),
                    44
                ), false
            ) || PrefStore.instance.getBoolean(
                StringCodec.decode(
                    byteArrayOf(),
                    123
                ), false
            )
        }
    }

    /**
     * 日志委托实现类
     * 处理日志相关的逻辑
     */
    class LogDelegateImpl : LogDelegate {
        /**
         * Tag and level are dropped; only msg reaches SafeManager.log, which writes under its own
         * fixed tag.
         */
        override fun log(tag: String, msg: String, level: Int) {
            SafeManager.log(msg)
        }

        /**
         * Read on every call, so a change to DebugFlags shows up immediately.
         */
        override fun debugOn(): Boolean {
            return DebugFlags.instance.isFlagSet()
        }
    }

    /**
     * 参数委托实现类
     * 处理参数相关的逻辑
     */
    class ParamsDelegateImpl : ParamsDelegate {
        /**
         * Each getter passes the AppProxy value through unchanged, null included.
         */
        override fun getLsn(): String? {
            return AppProxy.getLsn()
        }

        override fun getOaid(): String? {
            return AppProxy.getOaid()
        }

        override fun getAppId(): String? {
            return AppProxy.getAppId()
        }

        override fun getAppKey(): String? {
            return AppProxy.getAppKey()
        }

        /**
         * The IMEI slot is filled from AppProxy.getDeviceId.
         */
        override fun getImei(): String? {
            return AppProxy.getDeviceId()
        }

        override fun getProjectId(): String? {
            return AppProxy.getProjectId()
        }

        override fun getChannel(): String? {
            return AppProxy.getChannel()
        }
    }

    /**
     * 事件委托实现类
     * 处理事件相关的逻辑
     */
    class EventDelegateImpl : EventDelegate {
        /**
         * Forwards the event name and params map as given.
         */
        override fun event(event: String, params: Map<String, String>) {
            EventDispatcher.dispatchEvent(event, params)
        }
    }


}
