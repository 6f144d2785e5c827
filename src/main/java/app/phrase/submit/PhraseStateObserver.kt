/*
 * Starts a fly animation into binding.targetHolder inside binding.flyContainer when the observed
 * state is 1 or 2. Null and any other value do nothing. Both cases pass 5 and null to FlyAnimator
 * and differ only in the view the animation starts from.
 */
package app.phrase.submit

import androidx.lifecycle.Observer
import app.animation.fly.FlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver(private val fragment: PhraseFragment) : Observer<Int?> {
    override fun onChanged(state: Int?) {
        with(fragment) {
            when (state) {
                1 -> {
                    // Flies from the current item instead of the fixed source view
                    val targetView = findSelectedItemView()
                    FlyAnimator.startFlyAnimation(
                        binding.flyContainer,
                        targetView,
                        binding.targetHolder,
                        5,
                        null
                    )
                }

                2 -> {
                    FlyAnimator.startFlyAnimation(
                        binding.flyContainer,
                        binding.flySource,
                        binding.targetHolder,
                        5,
                        null
                    )
                }
            }
        }
    }
}
