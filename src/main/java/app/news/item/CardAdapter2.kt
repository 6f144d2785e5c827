/*
 * Binds Session items into card rows of a RecyclerView list. The adapter inflates each row and
 * wraps it in an inner holder, which sets its click listener once when created. On each bind, the
 * holder either hides every card view for a locked session or fills text and images from the
 * session. It then passes a lazily built bundle of its views, tagged with the adapter's category,
 * to the session's cache consumer when one is present.
 */
package app.news.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import com.app.api.base.binding.BindingAdapter
import app.session.model.Session
import app.session.model.ViewBundle
import app.strings.secure.codec.core.TextDecoder
import app.ui.databinding.CardBinding2
import cn.dwkandroidrwd.hypctsoptic.R
import core.strings.StringDecoder
import kotlin.lazy

/**
 * Every holder of this adapter reads the same category when it builds its view bundle.
 */
class CardAdapter2(
    val category: String
) : BindingAdapter<Session>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while the
        // parent still supplies layout params.
        val root = layoutInflater.inflate(R.layout.zak, viewGroup, false)
        return CardViewHolder(root)
    }

    inner class CardViewHolder(itemView: View) : BindingViewHolder<Session, CardBinding2>(itemView) {

        init {
            // The listener gets both the holder and the outer adapter, and it is set once per
            // holder rather than per bind.
            binding.clickView.setOnClickListener(LikeClickListener(this, this@CardAdapter2))
        }

        // Built once per holder and handed to the session's consumer on every bind
        private val data by lazy {
            // The five content views go in the first list and only the label in the second;
            // rootView is read once, on first access, and never recomputed.
            val views1 = arrayListOf<View>(
                binding.summaryText,
                binding.coverImage,
                binding.authorText,
                binding.sourceImage,
                binding.likeButton
            )
            val views2 = arrayListOf<View>(binding.labelText)
            ViewBundle(category, itemView.rootView, views1, views2)
        }

        override fun bind(any: Session) {
            val session = any as Session
            // Holders are recycled, so both branches set every view; a locked session hides all
            // eight, including the click target.
            if (session.isLocked) {
                binding.summaryText.visibility = View.GONE
                binding.coverImage.visibility = View.GONE
                binding.dividerView.visibility = View.GONE
                binding.authorText.visibility = View.GONE
                binding.labelText.visibility = View.GONE
                binding.sourceImage.visibility = View.GONE
                binding.likeButton.visibility = View.GONE
                binding.clickView.visibility = View.GONE
            } else {
                binding.summaryText.visibility = View.VISIBLE
                binding.coverImage.visibility = View.VISIBLE
                binding.dividerView.visibility = View.VISIBLE
                binding.authorText.visibility = View.VISIBLE
                binding.labelText.visibility = View.VISIBLE
                binding.sourceImage.visibility = View.VISIBLE
                binding.likeButton.visibility = View.VISIBLE
                binding.clickView.visibility = View.VISIBLE
                // A null or empty summary collapses the text view that was made visible just
                // above.
                if (session.summary.isNullOrEmpty()) {
                    binding.summaryText.visibility = View.GONE
                } else {
                    binding.summaryText.visibility = View.VISIBLE
                    binding.summaryText.text = (session.summary)
                }
                // Null or empty tags yield an empty path; otherwise the first tag is used, so
                // ["a.jpg", "b.jpg"] loads a.jpg.
                val cover = session.tags?.run {
                    if (isEmpty()) ""
                    else this[0]
                } ?: ""
                ImageLoader.instance.loadPlaceholderAndError(
                    binding.coverImage,
                    cover
                )
                val author = session.author ?: TextDecoder.decode(byteArrayOf(), 15)
                binding.authorText.text = author
                // The like button text is one of two decoded constants, chosen by isVisible.
                val liked = if (session.isVisible) {
                    TextDecoder.decode(byteArrayOf(), 84)
                } else {
                    StringDecoder.decode(byteArrayOf(), 26)
                }
                binding.likeButton.text = liked
                ImageLoader.instance.loadPlaceholderAndError(
                    binding.sourceImage,
                    session.source ?: ""
                )
                // Only unlocked sessions receive the bundle, and every session bound to this
                // holder gets the same lazily built instance.
                session.cache?.accept(data)
            }
        }
    }
}
