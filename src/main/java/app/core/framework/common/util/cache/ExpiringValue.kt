package app.core.framework.common.util.cache

/** The expiring value (app.base.common.core.util.cache) under the name that DailyGate imports. */
typealias ExpiringValue<T> = app.base.common.core.util.cache.ExpiringValue<T>
