/*
 * Posts a located city's name in a TextWrapper on the default EventBus. It then saves the item
 * under "city:ip:located" without waiting and reports completion to IpLocatedSaveCallback.
 */
package app.weather.fifteendays

import app.repo.kv.lite.KvLite
import com.dn.wc.base.network.entity.city.ChannelItem
import app.ui.widget.model.TextWrapper
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.greenrobot.eventbus.EventBus

object IpLocatedConsumer : Consumer<ChannelItem> {
    override fun accept(t: ChannelItem) {
        val ip = t.name
        EventBus.getDefault().post(TextWrapper(ip))

        KvLite.async
            .putKv("city:ip:located", t)
            .subscribeBy(onComplete = IpLocatedSaveCallback)
    }
}
