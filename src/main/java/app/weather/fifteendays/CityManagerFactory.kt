/*
 * Creates the logger tagged "CityManager" that CityLocationRepository builds lazily.
 */
package app.weather.fifteendays

import app.core.base.common.util.log.AppLog

object CityManagerFactory : () -> AppLog.Logger {
    override fun invoke(): AppLog.Logger = AppLog.create("CityManager")
}
