package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ad.action.AdLoader
import app.ad.functional.ConsumerAction
import app.flow.popup.PopupArgs
import app.host.view.ViewGroupHostFactory
import app.util.text.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The plaque (interstitial) page of an ad flow: shows the ad of its flow's first step ([PopupArgs.adName1], under the
 * argument key that `app.flow.ad.fragment.AdFragmentFactory` puts it) and tells [countConsumer] that no step is left
 * (0) when the ad ends, or when there is none, and closes its host.
 */
class AdPFragment : Fragment() {
    var countConsumer: ConsumerAction<Any>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adName = arguments?.getParcelable<PopupArgs>(StringDecoder.decode(byteArrayOf(), 207))?.adName1
        if (adName.isNullOrEmpty()) return finish()
        AdLoader.getInstance().loadAd(adName, ViewGroupHostFactory.of(view as ViewGroup), viewLifecycleOwner,
            adResultConsumer = ConsumerAction { if (it.status == AdStatus.CLOSE || it.status == AdStatus.ERROR) finish() })
    }

    private fun finish() {
        countConsumer?.accept(0)
        activity?.finish()
    }
}
