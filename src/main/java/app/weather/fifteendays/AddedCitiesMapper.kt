package app.weather.fifteendays

import app.base.core.common.di.holder.AppComponentHolder
import com.dn.wc.base.network.entity.city.ChannelItem
import io.reactivex.rxjava3.functions.Function

/** The added cities, stored as a JSON array under "cities:added". */
object AddedCitiesMapper : Function<String, List<ChannelItem>> {
    override fun apply(it: String): List<ChannelItem> =
        AppComponentHolder.baseAppComponent.gson().fromJson(it, Array<ChannelItem>::class.java).toList()
}
