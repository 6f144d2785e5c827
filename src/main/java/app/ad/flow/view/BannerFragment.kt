/*
 * Loads two ads into the banner layout, one into the top container and one into the banner
 * container, both bound to the view lifecycle, and wires the close button through debounceClicks.
 * Results of the first load go to StatusLogConsumer, and results of the second go to
 * StatusHandler, which forwards statuses to secondaryCallback. Both handlers receive this
 * fragment. The ad ids and callbacks are public fields that callers must set before the view is
 * created, because onViewCreated reads them once.
 */
package app.ad.flow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.functional.ConsumerAction
import app.ad.action.AdLoader
import app.host.view.ViewGroupHostFactory
import app.ui.holder.ImageItemHolder
import app.login.nav.debounceClicks
import app.base.fragment.BaseFragment2
import app.feature.ads.module.data.binding.BannerBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class BannerFragment : BaseFragment2<ViewDataBinding>() {

    companion object BannerFactory {

        @JvmStatic
        fun closeHost(frag: BannerFragment) {
            // If the fragment is detached, the activity is null and nothing happens.
            frag.activity?.finish()
        }
    }

    /**
     * Gives handlers that hold the fragment a way to close without calling the companion.
     */
    fun finishHostActivity() = closeHost(this)

    object BannerSecondaryNoOp : ConsumerAction<AdStatus> {
        override fun accept(t: AdStatus) {}
    }

    object BannerStatusNoOp : ConsumerAction<AdStatus> {
        override fun accept(t: AdStatus) {}
    }

    /**
     * Both ids default to empty and are read only in onViewCreated, so changing them afterwards
     * does not reload anything.
     */
    var bannerAdId = ""
    var interstitialAdId = ""
    var loadCallback: ConsumerAction<AdStatus> = BannerSecondaryNoOp
    var secondaryCallback: ConsumerAction<AdStatus> = BannerStatusNoOp

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = BannerBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loader = AdLoader.getInstance()

        loader.loadAd(bannerAdId,
            ViewGroupHostFactory.of((binding as BannerBinding).topContainer),
            viewLifecycleOwner, ImageItemHolder(),
            adResultConsumer = StatusLogConsumer(this))

        // Unlike the first load, this one passes no item holder and relies on loadAd's default for
        // that parameter.
        AdLoader.getInstance().loadAd(interstitialAdId,
            ViewGroupHostFactory.of((binding as BannerBinding).bannerContainer),
            viewLifecycleOwner,
            adResultConsumer = StatusHandler(this)
        )
        
        debounceClicks((binding as BannerBinding).closeButton,
            AdCloseAction(this)
        )
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
