/*
 * Exposes the three ints 1, 2 and 3 as a static field readable from Java.
 */
package app.ad.view2

object AdTypeValues {
    @JvmField
    val VALUES = intArrayOf(1, 2, 3)
}
