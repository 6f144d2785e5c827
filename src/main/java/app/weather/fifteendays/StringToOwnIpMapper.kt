/*
 * Parses a stored JSON string into a ChannelItem, for the value read under the city:located key.
 */
package app.weather.fifteendays

import com.dn.wc.base.network.entity.city.ChannelItem
import io.reactivex.rxjava3.functions.Function
import common.util.json.JsonUtils

object StringToOwnIpMapper : Function<String, ChannelItem> {
    override fun apply(param: String): ChannelItem = JsonUtils.parseJson(param, ChannelItem::class.java)
}
