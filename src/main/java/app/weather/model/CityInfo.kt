package app.weather.model

/** The weather city under the name the fifteen-days code imports it by. */
typealias CityInfo = com.dn.wc.base.network.entity.city.ChannelItem
