package guard.env.check

import app.debug.AppProxy

/** Whether the app's environment keeps ads away: during the review period ([AppProxy.isStartAllowed]). */
object EnvGuard {
    fun isBlocked(): Boolean = AppProxy.isStartAllowed()
}
