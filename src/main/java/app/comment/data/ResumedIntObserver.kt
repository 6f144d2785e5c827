/*
 * Reloads the feed with load(true) when a non-negative Int arrives while the fragment is resumed;
 * null or negative values are ignored.
 */
package app.comment.data

import androidx.lifecycle.Observer

class ResumedIntObserver<T>(private val fragment: FeedFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val value = t as Int?
        if (fragment.isResumed && value != null && value >= 0) {
            fragment.getViewModel().load(true)
        }
    }
}
