/*
 * Valueless singleton; Resource<Nothing> lets it fit any Resource<T> through covariance.
 */
package app.toast

object Empty : Resource<Nothing>()
