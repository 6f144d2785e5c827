/*
 * Ad view that inflates its layout through data binding in createView and exposes the bound title,
 * icon, content and container views through the AdViewBase overrides.
 */
package app.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.click.AdViewBase
import app.ad.render.AdCard
import app.drawable.ContentBinding
import cn.dwkandroidrwd.hypctsoptic.R

class ContentFragment: AdViewBase() {

    /**
     * Set by createView; every accessor below reads it, so calling any of them earlier throws.
     */
    lateinit var binding12 : ContentBinding

    override fun createView(context: Context, root: ViewGroup, adCard: AdCard): View {
        // attachToParent is false, so root only supplies layout params and the caller must add the
        // returned view.
        binding12 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.jk9,
            root,
            false,
            null
        )

        return binding12.root
    }

    override val layoutIdView: TextView? get() = binding12.layoutIdView
    override fun getTitleView(): TextView = binding12.titleView
    override fun getIconView(): ImageView = binding12.iconView
    override val contentView: View? get() = binding12.contentView
    override val releaseViews: ViewGroup get() = binding12.container

}
