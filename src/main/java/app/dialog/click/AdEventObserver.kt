package app.dialog.click

import androidx.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Empties [SplashFragment]'s ad box when its ad closes or fails. */
class AdEventObserver(private val fragment: SplashFragment) : Observer<AdStatus> {
    override fun onChanged(value: AdStatus) {
        if (value == AdStatus.CLOSE || value == AdStatus.ERROR) fragment.binding.adContainer.removeAllViews()
    }
}
