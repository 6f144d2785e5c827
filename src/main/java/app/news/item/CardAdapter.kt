/*
 * Turns Session items into banner cards in a RecyclerView. Each holder shows a session's summary
 * and url in its text views, loads the first tag as an image, and passes a ViewBundle of its views
 * to the session's cache callback. The bundle is built lazily, once per holder.
 */
package app.news.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.api.base.binding.BindingAdapter
import app.image.loader.ImageLoader
import app.session.model.Session
import app.session.model.ViewBundle
import app.ui.databinding.BannerBase
import cn.dwkandroidrwd.hypctsoptic.R
import kotlin.lazy

class CardAdapter(
    val label: String
) : BindingAdapter<Session>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view: View =
            inflater.inflate(R.layout.k6b, parent, false)
        return CardHolder(view)
    }

    inner class CardHolder(view: View) : BindingViewHolder<Session, BannerBase>(view) {
        /**
         * Built on first use, then reused for every later session bound to this holder, so it
         * always names this holder's views.
         */
        val content = lazy {
            ViewBundle(
                label = label,
                anchor = view.rootView,
                children = arrayListOf<View>(
                    (binding as BannerBase).titleView,
                    (binding as BannerBase).imageView,
                    (binding as BannerBase).summaryView
                ),
                siblings = ArrayList()
            )
        }

        override fun bind(data: Session) {
            val item: Session = (data as Session)
            (binding as BannerBase).titleView.text = item.summary
            (binding as BannerBase).summaryView.text = item.url
            val tags = item.tags
            // The first tag is used as the image source; an empty one when there are none
            val imageUrl = if (tags != null && !tags.isEmpty()) tags[0] else ""
            ImageLoader.instance.loadPlaceholderAndError(
                (binding as BannerBase).imageView,
                imageUrl
            )
            // Runs only when the session has a cache, and the first such call builds the bundle.
            item.cache?.accept(content.value)
        }
    }
}
