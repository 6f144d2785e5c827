/*
 * Single-method callback passed the current visibility flag, implementable as a Kotlin lambda.
 */
package app.cache.pages.listener

fun interface VisibilityListener {
    fun onChanged(isVisible: Boolean)
}
