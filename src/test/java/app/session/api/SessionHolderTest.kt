package app.session.api

import android.os.Looper
import app.common.framework.core.storage.db.KvDatabase
import app.common.framework.core.storage.db.KvEntry
import app.protect.text.codec.core.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The session fetch (ATOnlineUpdateWork's) with a stored session that can't be read: the error is logged, none reaches the thread. */
@RunWith(RobolectricTestRunner::class)
class SessionHolderTest {

    @Test
    fun anUnreadableStoredSessionRaisesNothing() {
        val key = StringDecoder.decode(byteArrayOf(), 23)
        KvDatabase.instance.kvDao().save(key, "not a session").blockingGet()
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            SessionHolder.fetchSession()
            val end = System.currentTimeMillis() + 2_000
            while (uncaught.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(uncaught.toString(), uncaught.isEmpty())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            // an entry of no time, as stale as none, for the tests after this one
            io.reactivex.rxjava3.core.Single.fromCallable { KvDatabase.instance.kvDao().insert(KvEntry(key)) }
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet()
        }
    }
}
