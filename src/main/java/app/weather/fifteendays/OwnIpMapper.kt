/*
 * Turns an own-IP lookup result into exactly one ChannelItem and rejects any other payload. For
 * each mapping it logs the coordinates and stores the entity's invalidTime.
 */
package app.weather.fifteendays

import app.repo.result.LoadResult
import app.repo.kv.lite.KvLite
import com.dn.wc.base.network.entity.OwnIpEntity
import com.dn.wc.base.network.entity.city.ChannelItem
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

object OwnIpMapper : Function<LoadResult<*>, Flowable<ChannelItem>> {
    override fun apply(param: LoadResult<*>): Flowable<ChannelItem> {
        val locatable = param.data
        if (locatable !is OwnIpEntity) throw RuntimeException("unknown location $param")
        CityLocationRepository.logger.let {
            it.debug("RxLocation longitude:${locatable.location.longitude} latitude:${locatable.location.latitude}")
        }
        val info = ChannelItem().apply {
            // a full code keeps its first four digits and ends in "00"
            var code = locatable.code
            // Codes shorter than six characters stay as they are. For example, 330106 becomes
            // 330100 and 1234567 becomes 123400.
            if (code.length >= 6) {
                code = code.substring(0, 4) + "00"
            }
            city = code
            province = locatable.province
            cityCode = locatable.cityCode
            latitude = locatable.location.latitude.toString()
            longitude = locatable.location.longitude.toString()
        }
        // This is written on every mapping, before the item is emitted downstream.
        KvLite.putLong("city:located:inv:time", locatable.invalidTime)
        return Flowable.just(info)
    }
}
