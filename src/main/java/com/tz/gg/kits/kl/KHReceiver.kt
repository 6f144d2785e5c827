package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hears the home key (and the recent-apps key): the system closes its dialogs with that reason, and the
 * callback gets the reason.
 */
class KHReceiver(private val name: String, private val callback: Callback) : BroadcastReceiver() {

    constructor(callback: Callback) : this("", callback)

    interface Callback {
        fun deliver(code: String)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val reason = intent?.getStringExtra("reason") ?: return
        if (reason == "homekey" || reason == "recentapps") callback.deliver(reason)
    }

    /** Registers with [context] until it is destroyed, when it is a lifecycle owner. */
    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    context.unregisterReceiver(this@KHReceiver)
                }
            })
        }
    }

    fun <T> bindLifecycle(owner: T) where T : Context, T : LifecycleOwner = register(owner)
}
