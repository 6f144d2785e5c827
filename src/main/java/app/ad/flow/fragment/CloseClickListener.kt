/*
 * Reports a CLOSE status through the fragment's statusCallback, then asks SplashFragment to close
 * its host.
 */
package app.ad.flow.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class CloseClickListener(private val flow: SplashFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        flow.statusCallback.accept(AdStatus.CLOSE)
        SplashFragment.closeHost(flow)
    }
}
