/*
 * Shows a Session as a row with a summary, a URL and an image, then hands the row's views to the
 * session's cache consumer. Each holder builds its ViewBundle lazily on its first bind and passes
 * the same bundle on every later bind.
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
import app.core.news.ui.databinding.ImageTextItemBinding
import cn.dwkandroidrwd.hypctsoptic.R
import kotlin.lazy

class ImageTextItemDelegate(val key: String) : BindingAdapter<Session>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.b5t, parent, false)
        return ImageTextViewHolder(view)
    }

    inner class ImageTextViewHolder(view: View) : BindingViewHolder<Session, ImageTextItemBinding>(view) {

        /**
         * Views are listed in summary, URL, image order, and the last list starts empty.
         */
        val lazyData: Lazy<ViewBundle> = lazy {
            val elementViewList = arrayListOf<View>((binding as ImageTextItemBinding).summaryView, (binding as ImageTextItemBinding).urlView, (binding as ImageTextItemBinding).imageView)
            ViewBundle(key, view.rootView, elementViewList, mutableListOf())
        }

        override fun bind(item: Session) {
            (binding as ImageTextItemBinding).summaryView.text = item.summary
            (binding as ImageTextItemBinding).urlView.text = item.url
            // The first tag holds the image address
            val tags = item.tags
            // Null or empty tags give an empty string instead of indexing past the end.
            val imageUrl = if (tags.isNullOrEmpty()) "" else tags[0]
            ImageLoader.instance.loadPlaceholderAndError((binding as ImageTextItemBinding).imageView, imageUrl)

            // Skipped when cache is null.
            item.cache?.accept(lazyData.value)
        }

    }

}
