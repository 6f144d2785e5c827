package content.engine.feature.loader

import app.ads.sdk.payload.TabsConfig
import app.attribute.Attribute
import app.attribute.fragment.FragmentProvider
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

/** A tab entry's Kuaishou video view, from the Kuaishou provider (as `app.fragment.router.VideoRequestMapper`). */
class KuaiShouFragmentMapper(val loader: KuaiShouPageLoader, val video: KuaiShouVideo) :
    Function<TabsConfig.TabEntry, FragmentProvider> {
    override fun apply(tab: TabsConfig.TabEntry): FragmentProvider =
        video.createVideoView(loader.host.activity, Attribute(tab.sdkAppid, tab.sdkCode, tab.promoteId))
}
