/*
 * Holds the persisted sign-in state: a mutable list of sign-in times plus a flag for whether the
 * user has signed in, with Timestamped's refresh behaviour.
 */
package app.signin.db.model

import app.cache.json.Timestamped

data class GetUpEarlyData(
    val history: ArrayList<SignInHistory>,
    var signedIn: Boolean
) : Timestamped() {

    override fun refresh() {
        super.refresh()
    }

    override fun toString(): String {
        return "GetUpEarlyDataBase(history=$history" + "$signedIn)"
    }

    /**
     * signInTime holds epoch milliseconds, taken from System.currentTimeMillis() when a sign-in is
     * recorded.
     */
    data class SignInHistory(
        var signInTime: Long
    ) {
        override fun toString(): String {
            return "SignInHistory(signInTime=$signInTime)"
        }
    }
}
