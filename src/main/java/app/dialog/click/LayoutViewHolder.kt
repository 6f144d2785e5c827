/*
 * Supplies an ad card layout built with data binding and hands its title, message, icon, buttons,
 * container and close icon to the base class. createView must run first, because it assigns the
 * binding that every accessor reads.
 */
package app.dialog.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ad.click.AdViewBase
import app.ad.render.AdCard
import app.ui.common.dialog.data.binding.La3Binding
import cn.dwkandroidrwd.hypctsoptic.R

class LayoutViewHolder : AdViewBase() {
    /**
     * Assigned only in createView, so reading any accessor before that throws because the lateinit
     * property is still unset.
     */
    lateinit var binding: La3Binding

    override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
        // Inflated with attachToRoot false, so the caller decides when the returned root is added
        // to parent.
        binding = ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.la3, parent, false, null) as La3Binding
        return binding.rootView
    }

    override val titleText: TextView get() = binding.titleText
    override val messageText: TextView get() = binding.messageText
    override fun getIconView(): ImageView = binding.iconView
    override val cancelButton: TextView get() = binding.cancelButton
    override fun getContainer(): ViewGroup = binding.container
    override val confirmButton: View get() = binding.confirmButton
    override val closeIcon: ImageView get() = binding.closeIcon
}
