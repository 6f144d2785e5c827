// Stand-in for the ViMedia TJ analytics SDK (com.vimedia.tj), which cannot be had: it keeps each event it is
// given, with its parameters, and writes it to the log, in place of sending it to the SDK's server.
package com.vimedia.tj

import android.content.Context
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

class TJManager private constructor() {

    /** The events given so far: each name with its parameters. */
    val events = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()

    fun event(context: Context, name: String, params: Map<String, String>) {
        events.add(name to HashMap(params))
        Log.i("TJManager", "$name $params")
    }

    companion object {
        private val instance = TJManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
