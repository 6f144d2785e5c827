/*
 * Single-method callback that delivers one Boolean result to its caller.
 */
package app.device.info

fun interface BooleanCallback {
  fun onResult(bool: Boolean)
}
