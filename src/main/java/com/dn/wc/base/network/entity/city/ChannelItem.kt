package com.dn.wc.base.network.entity.city

/**
 * A city of the weather part: the located one, the current one or an added one. The weather code also imports it
 * as app.weather.model.CityInfo.
 */
class ChannelItem {
    var name: String = ""
    var city: String = ""
    var province: String = ""
    var cityCode: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var adCodeAmap: String = ""
}
