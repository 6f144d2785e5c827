package ad.interstitial.flow

import androidx.databinding.ViewDataBinding

/** What holds an ad card: its host, whose binding ([ad.interstitial.databinding.CardBinding2]) has the ad's view. */
interface AdCardHolder {
    fun host(): Host

    interface Host {
        fun binding(): ViewDataBinding
    }
}
