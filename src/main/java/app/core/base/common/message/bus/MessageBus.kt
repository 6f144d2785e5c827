package app.core.base.common.message.bus

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * Keyed messages between parts of the app: observing a key replays the last message posted under it, then completes.
 */
object MessageBus {

    private val events = Events()

    fun events(): Events = events

    class Events {
        private val last = ConcurrentHashMap<String, Message>()

        fun post(key: String, payload: String) {
            last[key] = Message(payload, System.currentTimeMillis())
        }

        fun observe(key: String): Observable<Message> = Observable.fromIterable(listOfNotNull(last[key]))
    }
}

class Message(val payload: String, val timestamp: Long)
