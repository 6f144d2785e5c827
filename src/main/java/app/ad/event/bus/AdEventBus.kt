package app.ad.event.bus

import androidx.lifecycle.MutableLiveData
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The statuses of the ad that a page shows (`app.dialog.click.AdLog` posts them), for the page to watch. */
object AdEventBus {
    val adEvents = MutableLiveData<AdStatus>()
}
