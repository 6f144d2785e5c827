/*
 * Sealed covariant result type; out T lets Resource<Nothing> fit any Resource<T>.
 */
package app.toast

sealed class Resource<out T>
