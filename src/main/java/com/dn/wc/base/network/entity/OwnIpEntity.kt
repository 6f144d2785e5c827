package com.dn.wc.base.network.entity

import app.weather.model2.WeatherLatLon

/** The answer of the own-IP lookup (BackendService.getOwnIp) with the members OwnIpMapper reads. */
class OwnIpEntity {
    var code: String = ""
    var province: String = ""
    var cityCode: String = ""
    var location: WeatherLatLon = WeatherLatLon(0.0, 0.0)
    /** How long a located city stays valid, in milliseconds (CityIpLocateFunction compares it with the entry's age). */
    var invalidTime: Long = 0L
}
