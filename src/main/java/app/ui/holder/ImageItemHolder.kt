/*
 * Builds an ad item view from a data-bound image layout and gives the base class only its root,
 * icon and container, leaving every other view getter to the base class. createView must run
 * first, since each getter reads the lateinit binding it assigns.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.ad.click.AdViewBase
import app.ad.render.AdCard
import app.ad.ui.databinding.ImageItemBinding
import cn.dwkandroidrwd.hypctsoptic.R

class ImageItemHolder : AdViewBase() {
	lateinit var binding: ImageItemBinding

	override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
		binding = ViewDataBinding.inflateInternal(
			LayoutInflater.from(context), R.layout.pp8, parent, false, null
		)
		return binding.root
	}

	override fun getRoot(): View {
		return binding.itemRoot
	}

	override fun getIcon(): ImageView {
		return binding.iconImage
	}

	override fun getContainer(): ViewGroup {
		return binding.container
	}
}
