/*
 * Holds a shared, lazily built registry whose listener set accepts any object type and is safe
 * across threads.
 */
package app.auth.listener

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

class AuthListenerRegistry {
    /**
     * Duplicates are ignored, and iteration sees a snapshot.
     */
    val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AuthListenerRegistry()
        }
    }

}
