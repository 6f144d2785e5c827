/*
 * Builds an ad item view from a data-bound layout that plays a looping Lottie animation, then
 * hands the base class its title, description, icon, preview, container and root views. createView
 * must run before any getter, because every getter reads the lateinit binding it assigns and would
 * otherwise throw UninitializedPropertyAccessException.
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
import app.ad.ui.databinding.LottieItemBinding
import app.text.plain.codec.impl.TextDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.airbnb.lottie.LottieDrawable
import common.strings.StringDecoder

class AnimatedItemHolder : AdViewBase() {
	lateinit var binding: LottieItemBinding

	override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
		// attachToRoot is false, so parent only supplies layout params and the view is not added
		// to it here.
		binding = ViewDataBinding.inflateInternal(
			LayoutInflater.from(context), R.layout.s2a, parent, false, null
		)

		// Looping Lottie animation loaded from the app's assets
		binding.animationView.apply {
			imageAssetsFolder = TextDecoder.decode(byteArrayOf(), 108)
			setAnimation(StringDecoder.decode(byteArrayOf(), 78))
			// With INFINITE repeats, playAnimation starts a loop at inflation that runs until the
			// drawable is stopped.
			repeatCount = LottieDrawable.INFINITE
			playAnimation()
		}

		return binding.root
	}

	override fun getDescription(): TextView {
		return binding.descriptionText
	}

	override fun getTitle(): TextView {
		return binding.titleText
	}

	override fun getIcon(): ImageView {
		return binding.iconImage
	}

	override fun getContainer(): ViewGroup {
		return binding.container
	}

	override fun getRoot(): View {
		return binding.itemRoot
	}

	override fun getPreview(): ImageView {
		return binding.previewImage
	}
}
