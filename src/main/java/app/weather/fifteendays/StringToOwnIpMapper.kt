/*
 * Maps a stored string to a ChannelItem by passing it, with the ChannelItem class, to
 * oOoOoO0o.OOOO00.
 */
package app.weather.fifteendays

import com.dn.wc.base.network.entity.city.ChannelItem
import io.reactivex.rxjava3.functions.Function
import oOoOo00O.oOoOoO0o.oOoOoO0o.oOoOoO0o

object StringToOwnIpMapper : Function<String, ChannelItem> {
    override fun apply(param: String): ChannelItem = oOoOoO0o.OOOO00(param, ChannelItem::class.java)
}
