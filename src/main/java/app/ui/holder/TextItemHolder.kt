/*
 * Builds a text ad item view from a data-bound layout and gives the base class its root, title,
 * subtitle, icon and container. Each getter reads the lateinit binding, so createView must be
 * called first or the getter throws.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ad.click.AdViewBase
import app.ad.render.AdCard
import app.ad.ui.databinding.TextItemBinding
import cn.dwkandroidrwd.hypctsoptic.R

class TextItemHolder : AdViewBase() {
	lateinit var binding: TextItemBinding

	override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
		// attachToRoot is false, so parent only supplies layout params and the view is not added
		// to it here.
		binding = ViewDataBinding.inflateInternal(
			LayoutInflater.from(context), R.layout.t0y, parent, false, null
		)
		return binding.root
	}

	override fun getRoot(): View {
		return binding.itemRoot
	}

	override fun getTitle(): TextView {
		return binding.titleText
	}

	override fun getSubtitle(): TextView {
		return binding.subtitleText
	}

	override fun getIcon(): ImageView {
		return binding.iconImage
	}

	override fun getContainer(): ViewGroup {
		return binding.container
	}
}
