/*
 * Rx Action that clears the session's refresh subscription reference by setting it to null.
 */
package app.config.online

object ReferenceClearer : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        SessionManager.refreshSubscription = null
    }
}
