package app.core.apiimpl.news.ad

import androidx.fragment.app.FragmentActivity
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.ads.callback.ActivityActionConsumer
import app.config.model2.Descriptor
import app.news.item.CardAdapter
import app.news.item.CardAdapter2
import app.news.item.ContainerItemDelegate
import app.news.item.ImageTextItemDelegate
import app.news.item.TextItemDelegate
import app.session.model.LifecycleCallbacks
import app.session.model.Session
import com.drakeet.multitype.MultiTypeAdapter

/** Registers the news list's item views on its adapter. */
object AdManager {

    /**
     * A news item's view by its type, as the news sources set it: 0 text, 1 with pictures, 3 one thumbnail (CpuAdLoader),
     * 4 the content feed's card with its brand and logo; each hands its views on under [keyword].
     */
    fun bindKeywordAds(activity: FragmentActivity, adapter: MultiTypeAdapter, keyword: String) {
        adapter.register(Session::class).to(
            TextItemDelegate(keyword), ImageTextItemDelegate(keyword), CardAdapter(keyword), CardAdapter2(keyword)
        ).withLinker { _, item ->
            when (item.type) {
                1 -> 1
                3 -> 2
                4 -> 3
                else -> 0
            }
        }
    }

    /** The in-feed ad slots: each requests its ad for [activity] and reports the ad's states to [lifecycleHelper]. */
    @Suppress("UNCHECKED_CAST")
    fun bindLifecycleAds(activity: FragmentActivity, adapter: MultiTypeAdapter, lifecycleHelper: LifecycleCallbacks?) {
        val states = ActivityActionConsumer(lifecycleHelper, activity) as ConsumerAction<AdResult<AdConfig>>
        adapter.register(Descriptor::class, ContainerItemDelegate(activity, states))
    }
}
