/*
 * Inflates the ad item layout for an AdCard and hands AdViewBase its title, description, icon,
 * action, video-container and close views from that binding.
 */
package app.ui.ad.dialog.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ad.render.AdCard
import app.ad.click.AdViewBase
import app.drawable.AdItemBinding
import cn.dwkandroidrwd.hypctsoptic.R

class AdDialogView : AdViewBase() {
    /**
     * This is set only in createView, and every accessor below reads it, so none of them may be
     * called before createView has run.
     */
    lateinit var binding: AdItemBinding
    override fun createView(context: Context, parent: ViewGroup, adCard: AdCard): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ln9, parent, false, null)
        return binding.root
    }

    override fun getTitleView() = binding.tvTitle
    override val descriptionView get() = binding.tvDesc
    override fun getIconView() = binding.ivIcon
    override fun getActionView() = binding.tvAction
    override val videoContainer get() = binding.flVideo
    override val closeButton get() = binding.ivAdClose
}
