/*
 * Callback that receives the FeedFragment once a result is available.
 */
package app.comment.data

interface ResultCallback {
    fun onResult(fragment: FeedFragment)
}
