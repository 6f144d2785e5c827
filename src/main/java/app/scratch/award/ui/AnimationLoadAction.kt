/*
 * Plays a loaded Lottie composition on the scratch card's animation view. When invoked, it clears
 * Lottie's composition cache and may set the view's image assets folder from a decoded string
 * chosen by a random draw. It then attaches the composition and starts playback.
 */
package app.scratch.award.ui

import app.codec.bytes.ByteStringDecoder
import com.airbnb.lottie.LottieComposition
import java.util.Objects
import kotlin.random.Random
import support.text.StringDecoder

/**
 * Used as a (LottieComposition) -> Unit callback. Owner supplies the fragment whose binding holds
 * the animation view.
 */
class AnimationLoadAction(private val owner: FragmentHolder) : (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        // requireContext throws if the fragment is not attached, so this must run while it is.
        val context = owner.fragment.requireContext()

        // clear the cached compositions and delete the cache directory with its files
        com.airbnb.lottie.LottieCompositionFactory.clearCache(context)

        // Throws NullPointerException when getViewModel4 returns null, before any view is touched.
        Objects.requireNonNull(owner.fragment.getViewModel4())
        // The draw is uniform over 0..5 inclusive, and each drawn value selects one branch.
        when (IntRange(0, 5).random(Random.Default)) {
            0 -> owner.fragment.binding.scratchCard.scratchAnimation.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 144))
            1 -> owner.fragment.binding.scratchCard.scratchAnimation.setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 147))
            2 -> owner.fragment.binding.scratchCard.scratchAnimation.setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 53))
            3 -> owner.fragment.binding.scratchCard.scratchAnimation.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 83))
            4 -> owner.fragment.binding.scratchCard.scratchAnimation.setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 76))
        }

        owner.fragment.binding.scratchCard.scratchAnimation.apply {
            // The composition is attached only after the cache clear and the folder choice.
            setComposition(composition)
            playAnimation()
        }

    }
}
