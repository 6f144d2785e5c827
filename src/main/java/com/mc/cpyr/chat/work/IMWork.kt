/*
 * Starts a keep-alive service when the observed lifecycle owner starts and stops it when the owner
 * is destroyed. Both paths build the intent from the base app component's application context.
 */
package com.mc.cpyr.chat.work

import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.exchange.payload.Message2
import app.base.core.common.di.holder.baseAppComponent
import app.base.log.Logger
import core.security.text.codec.impl.TextDecoder
import app.util.common.helper.DebugUtils as LogConfig
import app.keepalive.KeepAliveService
import protect.text.StringDecoder

class IMWork :LifecycleObserver{
    companion object {
        /**
         * Exposed as a static Java field instead of through a companion getter.
         */
        @JvmField
        val sessionLiveData = MutableLiveData<Message2>()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
     fun connect() {
        if (LogConfig.isEnabled(1)) {
            Logger.tag(TextDecoder.decode(byteArrayOf(), 10)+IMWork::class.java.simpleName).logIf(TextDecoder.decode(byteArrayOf(), 184))
        }
        baseAppComponent.context().run {
            // From API 26 a foreground-service start is required, and the service must then call
            // startForeground soon or the system ends it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(this,KeepAliveService::class.java))
            } else {
                startService(Intent(this,KeepAliveService::class.java))
            }
        }
    }

    /**
     * Runs only on destroy, so the service stays up while the owner is merely stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
     fun stop() {
        if (LogConfig.isEnabled(1)) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 112)+IMWork::class.java.simpleName).logIf(StringDecoder.decode(byteArrayOf(), 237))
        }
        baseAppComponent.context().run {
            stopService(Intent(this,KeepAliveService::class.java))
        }
    }

}
