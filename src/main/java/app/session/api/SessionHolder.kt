/*
 * Keeps the current session in a LiveData that starts as an empty placeholder. fetchSession hands
 * the stored entry to SessionRefresher on the main thread. SessionRefresher and SessionSaverLambda
 * post new values into this cache.
 */
package app.session.api

import app.common.framework.core.storage.db.KvDatabase
import app.common.framework.core.storage.db.KvEntry
import app.protect.text.codec.core.StringDecoder
import app.config.online.TrackingEvent

import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.oOOo0OO

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

object SessionHolder {

    val EMPTY_SESSION = TrackingEvent()

    //  保存的当前 启动时
    private val sessionCache = MutableLiveData(EMPTY_SESSION)

    val cache: MutableLiveData<TrackingEvent>
        get() = sessionCache

    init {
        oOOo0OO.ooO0Oo(byteArrayOf(), 196)
        StringDecoder.decode(byteArrayOf(), 203)
    }

    @Synchronized
    fun getSession(): TrackingEvent {
        // Falls back to the placeholder if the LiveData holds null.
        return sessionCache.getValue() ?: EMPTY_SESSION
    }

    /**
     * 拉取Session
     */
    fun fetchSession() {
        // When no record exists, an entry with an empty key is emitted instead. SessionRefresher
        // treats that entry as stale and answers it with a network request.
        val stored = KvDatabase.instance.kvDao()
            .query(StringDecoder.decode(byteArrayOf(), 23))
            .defaultIfEmpty(KvEntry(""))
            .toObservable()
        stored.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ThrowableLoggerLambda, onNext = SessionRefresher)
    }
}
