/*
 * Maps grades to scale factors: 1 gives 1.0, 2 gives 1.2 and 3 gives 1.3. Any other value also
 * gives 1.2, which matches FontScaleStore's default grade of 2.
 */
package app.fontscale

import java.util.Objects
import androidx.arch.core.util.Function

class ScaleMapper(private val store: FontScaleStore) : Function<Int, Float> {

    override fun apply(level: Int): Float {
        Objects.requireNonNull(store)
        return when (level) {
            1 -> {
                1.0f
            }

            2 -> {
                1.2f
            }

            3 -> {
                1.3f
            }

            else -> {
                1.2f
            }
        }
    }

}
