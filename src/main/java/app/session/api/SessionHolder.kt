package app.session.api

import app.common.framework.core.storage.db.KvDatabase
import app.common.framework.core.storage.db.KvEntry
import app.protect.text.codec.core.StringDecoder
import app.config.online.TrackingEvent

import o0O00o00.o0O00o00.oO00OOO
import o0O00o00.oO0o0o.oOOo0OO

import OooOOO0.oOoOoO0o.oOoOoO0o.o000OO.o000OO
import OooOOO0.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoo00Oo.o00o0oO

object SessionHolder {

    val EMPTY_SESSION = TrackingEvent()

    //  保存的当前 启动时
    private val sessionCache = oO00OOO(EMPTY_SESSION)

    val cache: oO00OOO<TrackingEvent>
        get() = sessionCache

    init {
        oOOo0OO.ooO0Oo(byteArrayOf(), 196)
        StringDecoder.decode(byteArrayOf(), 203)
    }

    @Synchronized
    fun getSession(): TrackingEvent {
        return sessionCache.OOOO00() ?: EMPTY_SESSION
    }

    /**
     * 拉取Session
     */
    fun fetchSession() {
        val stored = KvDatabase.instance.kvDao()
            .query(StringDecoder.decode(byteArrayOf(), 23))
            .o00o0oO(KvEntry(""))
            .oOOOoo0()
        stored.oOOo0OO(o00o0oO.oOoOoO0o())
            .o000OO(onNext = SessionRefresher)
    }
}
