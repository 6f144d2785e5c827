// Stand-in for the risk-control SDK (com.dn.dg), which cannot be had: the delegates through which the app gives it its
// behaviour flags, log, parameters and events.
package com.dn.dg.delegate

interface SafeDelegate {
    fun getBehaviorDelegate(): BehaviorDelegate
    fun getLogDelegate(): LogDelegate
    fun getParamsDelegate(): ParamsDelegate
    fun getEventDelegate(): EventDelegate
}

abstract class BehaviorDelegate {
    abstract fun behavior1(): Boolean
}

interface LogDelegate {
    fun log(tag: String, msg: String, level: Int)
    fun debugOn(): Boolean
}

interface ParamsDelegate {
    fun getLsn(): String?
    fun getOaid(): String?
    fun getAppId(): String?
    fun getAppKey(): String?
    fun getImei(): String?
    fun getProjectId(): String?
    fun getChannel(): String?
}

interface EventDelegate {
    fun event(event: String, params: Map<String, String>)
}
