package app.weather.fifteendays

import com.dn.lib.common.log.core.AppLog

/**
 * Passed to lazy as its initializer, so it runs once per repository.
 */
object CityManagerFactory : () -> AppLog.Logger {
    override fun invoke(): AppLog.Logger = AppLog.create("CityManager")
}
