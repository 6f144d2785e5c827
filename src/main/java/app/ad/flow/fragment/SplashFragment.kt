/*
 * Shows a splash ad in the layout's container and closes the hosting activity when the ad reaches
 * certain statuses or the user taps close. newInstance stores the slot id and status callback on
 * the fragment. onViewCreated then hands them to the shared AdLoader together with the view
 * lifecycle owner. Each result is first forwarded to the callback, and its status ordinal then
 * decides whether to close. Closing always goes through closeHost, which uses the host's
 * finishHost when it can and otherwise finishes the activity.
 */
package app.ad.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.functional.ConsumerAction
import app.ad.action.AdLoader
import app.host.view.ViewGroupHostFactory
import app.ui.holder.ImageItemHolder
import app.base.AppBaseActivity
import app.base.fragment.BaseFragment2
import app.common.ui.page.base.fragment.RecentsHost
import app.feature.ads.module.data.binding.SplashBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class SplashFragment : BaseFragment2<ViewDataBinding>() {

    companion object SplashFactory {
        fun newInstance(
            adSlotId: String,
            statusCallback: ConsumerAction<AdStatus>,
        ): SplashFragment {
            // The slot id and callback live only in fields, while the arguments bundle is left
            // empty.
            return SplashFragment().apply {
                arguments = Bundle()
                this.adSlotId = adSlotId
                this.statusCallback = statusCallback
            }
        }

        @JvmStatic
        fun closeHost(frag: SplashFragment) {
            // The cast yields null both for an activity that is not an AppBaseActivity and for a
            // detached fragment whose activity is null.
            val host: RecentsHost? = frag.activity as? AppBaseActivity
            if (host != null) {
                host.finishHost()
            }
            // The two checks are exclusive, so at most one finish runs, and with no activity at
            // all the ?. call does nothing.
            if (host == null) {
                frag.activity?.finish()
            }
        }
    }

    private var adSlotId = ""
    /**
     * The no-op default lets results be forwarded without a null check when no callback was
     * supplied.
     */
    internal var statusCallback: ConsumerAction<AdStatus> = SplashStatusNoOp

    object SplashStatusNoOp : ConsumerAction<AdStatus> {
        override fun accept(status: AdStatus) {}
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = SplashBinding.inflate(inflater, container, false)
        // The close button shares the same exit path as the ad-driven closes below.
        binding.closeButton.setOnClickListener { closeHost(this) }
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loader = AdLoader.getInstance()
        loader.loadAd(adSlotId,
            ViewGroupHostFactory.of((binding as SplashBinding).container),
            viewLifecycleOwner, ImageItemHolder(),
            adResultConsumer = ConsumerAction {
                // The callback sees every status, including the closing ones, before the host is
                // finished.
                statusCallback.accept(it.status)
                // statuses with these ordinals end the splash
                when (it.status.ordinal) {
                    // Ordinals follow declaration order in AdStatus, so reordering that enum
                    // changes which statuses close the splash.
                    4 -> {
                        closeHost(this@SplashFragment)
                    }

                    6, 7 -> {
                        closeHost(this@SplashFragment)
                    }

                    else -> {}
                }
            })
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
