/*
 * Chooses between the IP-located city cached in KvLite and a fresh own-IP query, based on the
 * cached entry's age. The Int argument is not used.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Flowable
import app.repo.kv.lite.KvLite
import common.util.json.JsonUtils
import app.base.log.Logger
import app.weather.model.CityInfo

object CityIpLocateFunction: Function<Int, Flowable<CityInfo>> {
    override fun apply(it: Int): Flowable<CityInfo> {
        val ipLocated = KvLite.getEntry("city:ip:located")
        // With no cached entry, the service is queried directly.
        return if (ipLocated == null){
            CityLocationRepository.queryOwnIp()
        }else{
            val queryCityInfo = JsonUtils.parseJson(ipLocated.value, CityInfo::class.java)
            // The interval defaults to 0 ms, so without a stored interval every call queries
            // again.
            var ipCacheLocateTime = KvLite.getLong("city:located:inv:time",0)
            Logger.log("自有ip接口请求间隔-->$ipCacheLocateTime--毫秒秒")
            // the cached city is used until the request interval has passed
            if (Math.abs(ipLocated.updatedAt - System.currentTimeMillis()) >= ipCacheLocateTime){
                CityLocationRepository.queryOwnIp()
            }else{
                Flowable.just(queryCityInfo)
            }
        }
    }
}
