/*
 * Click handler that reports a close status to the fragment's callback, then finishes its host
 * activity.
 */
package app.ad.flow.view

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdCloseAction(private val handler: BannerFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        handler.loadCallback.accept(AdStatus.CLOSE)
        handler.finishHostActivity()
    }

}
