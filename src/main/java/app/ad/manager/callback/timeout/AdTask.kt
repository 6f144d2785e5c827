/*
 * Base class for timeout-aware ad tasks. It holds atomic lifecycle flags, a creation timestamp and
 * a Handler bound to the main looper. postStatus wraps a status in an AdStatusAcceptor and
 * delivers it on the main thread. Subclasses override onStatus to react to statuses; by default it
 * does nothing.
 */
package app.ad.manager.callback.timeout

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean
import lib.text.TextDecoder

abstract class AdTask : TimeoutCallback() {

    val mainHandler = Handler(Looper.getMainLooper())
    val createTime = System.currentTimeMillis()

    /**
     * Each flag is an AtomicBoolean, so compareAndSet lets exactly one thread win a transition.
     * The first four are val, while the rest are var and can be swapped for new instances.
     */
    @JvmField
    val loading = AtomicBoolean(false)
    @JvmField
    val loaded = AtomicBoolean(false)
    @JvmField
    val cancelled = AtomicBoolean(false)
    @JvmField
    val failed = AtomicBoolean(false)
    @JvmField
    var clicked = AtomicBoolean(false)
    @JvmField
    var closed = AtomicBoolean(false)
    @JvmField
    var paused = AtomicBoolean(false)
    @JvmField
    var reported = AtomicBoolean(false)
    @JvmField
    var expired = AtomicBoolean(false)

    fun postStatus(status: AdStatus, adId: String = "") {
        val acceptor = AdStatusAcceptor(status, this, adId)
        // On the main thread the acceptor runs at once with true. From any other thread it is
        // queued for a later main-loop pass, so postStatus returns before delivery.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            acceptor.accept(true)
        } else {
            mainHandler.post(StatusDismissTask(acceptor))
        }
    }

    open fun onStatus(status: AdStatus, adId: String = "") {}

    /**
     * Measured on the wall clock from construction, in milliseconds.
     */
    fun elapsedTime(): Long {
        return System.currentTimeMillis() - createTime
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 148)
        }
    }
}
