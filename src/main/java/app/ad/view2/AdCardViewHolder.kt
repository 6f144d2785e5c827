/*
 * Supplies the card ad layout to AdViewBase through data binding. Its getters expose the bound
 * views, and it does not override the button text view.
 */
package app.ad.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.dwkandroidrwd.hypctsoptic.R
import com.app.main.module.ad.databinding.AdCardBinding
import app.ad.click.AdViewBase
import app.ad.render.AdCard

class AdCardViewHolder : AdViewBase() {
    /**
     * Assigned by createView. The getters throw if they are read first.
     */
    lateinit var binding: AdCardBinding

    override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // The layout is not attached to parent, and the card argument is unused.
        binding = DataBindingUtil.inflate(inflater, R.layout.wi, parent, false, null)
        return binding.root
    }

    override fun getContainerView(): ViewGroup? {
        return binding.adContainer
    }

    override fun getTitleView(): TextView? {
        return binding.adTitle
    }

    override fun getDescView(): TextView? {
        return binding.adDesc
    }

    override fun getActionView(): View? {
        return binding.adAction
    }

    override fun getIconView(): ImageView? {
        return binding.adIcon
    }
}
