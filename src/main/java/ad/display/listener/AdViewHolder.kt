/*
 * Gives the ad rendering base a data-bound layout. createView inflates and stores the binding, and
 * each getter returns one child view of that binding.
 */
package ad.display.listener

import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ad.click.AdViewBase
import app.ad.render.AdCard
import app.databinding.AdItemBinding
import cn.dwkandroidrwd.hypctsoptic.R
import lib.view.ext.text.setTextColorRes

class AdViewHolder : AdViewBase() {
    /**
     * This is set only in createView, so a getter called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdItemBinding

    override fun createView(
        context: android.content.Context,
        parent: android.view.ViewGroup,
        card: AdCard
    ): android.view.View {
        // Passing false means the view is not attached to parent. The caller adds the returned
        // root itself, and no binding component is passed.
        binding = ViewDataBinding.inflateInternal(
            LayoutInflater.from(context),
            R.layout.ryt,
            parent,
            false,
            null
        )
        // This runs after inflation, so it replaces any text color the layout gives the title.
        binding.titleText.setTextColorRes(R.color.hun)
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleText


    override fun getActionView(): android.view.View = binding.actionView

    override fun getIconView(): android.widget.ImageView = binding.iconImage

    override fun getImageView(): android.widget.ImageView = binding.mainImage

}
