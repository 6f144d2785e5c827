/*
 * Single-method callback passed the new boolean state, implementable as a Kotlin lambda.
 */
package app.cache.pages.listener

fun interface ToggleListener {
    fun onToggled(newState: Boolean)
}
