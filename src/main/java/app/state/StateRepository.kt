package app.state

import app.state.keys.StateKey
import java.util.concurrent.ConcurrentHashMap

/** The app's states by key; no file sets one yet, so [getState] finds none. */
class StateRepository private constructor() {
    private val states = ConcurrentHashMap<StateKey, Any>()

    fun getState(key: StateKey): Any? = states[key]

    companion object {
        private val instance = StateRepository()

        @JvmStatic
        fun getInstance(): StateRepository = instance
    }
}
