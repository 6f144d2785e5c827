package app.sign.request

import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.network.ApiClientFactory
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The coin client's signed requests against the stand-in server: claims and withdraws change the balance it keeps. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    @Before
    fun start() {
        CoinsServer.attach()
    }

    private fun balance(client: ApiClient) = runBlocking { client.fetchRewardConfig().data!!.amount!!.toInt() }

    @Test
    fun aSignedClaimAndAWithdrawChangeTheBalanceTheServerKeeps() = runBlocking {
        val client = ApiClient()
        val before = balance(client)

        val claim = client.claimReward("bubble", "40", "1", System.currentTimeMillis().toString())
        assertEquals(200, claim.code)
        assertEquals(before + 80, claim.amount)
        assertEquals(before + 80, balance(client))

        assertEquals(500, client.withdraw("${before + 81}", "wx-1").code)
        val withdraw = client.withdraw("50", "wx-1")
        assertEquals(200, withdraw.code)
        assertEquals(before + 30, withdraw.amount)
        assertEquals(before + 30, balance(client))
    }

    @Test
    fun theCoinAndConfigClientsShareOneCache() {
        // as CoinsApiHolder and SessionManager ask for theirs
        assertSame(ApiClientFactory.createOkHttpClient(true, false).cache, ApiClientFactory.createOkHttpClient(true, true).cache)
    }
}

/**
 * One stand-in server for all tests: the app's coin and config clients keep the address they were first built with,
 * which the build sets before any app starts (app.server, on the port backend.port).
 */
object CoinsServer {
    val server: BackendServer by lazy { BackendServer.start(Integer.getInteger("backend.port", 0)) }

    /** Gives the app's clients the test's application, then starts the server. */
    fun attach() {
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        app.cache.AppContext.application = RuntimeEnvironment.getApplication()
        server.url
    }
}

/**
 * Robolectric drops the main looper's queue between tests, so a value that the app posted to a LiveData just before a
 * test ended may never be delivered, and the LiveData then takes no further posts. Delivers what is queued now, then
 * clears such a dropped post, so that the posts of this test arrive.
 */
fun androidx.lifecycle.LiveData<*>.clearDroppedPost() {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    val type = androidx.lifecycle.LiveData::class.java
    val notSet = type.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    val pending = type.getDeclaredField("mPendingData").apply { isAccessible = true }
    val lock = type.getDeclaredField("mDataLock").apply { isAccessible = true }.get(this)!!
    // a post that the app's work makes on another thread sets the pending value first and queues its delivery just
    // after: clearing it in between would deliver NOT_SET. Only a pending value whose delivery stays unqueued is dropped.
    val deadline = System.currentTimeMillis() + 500
    while (true) {
        looper.idle()
        if (pending.get(this) === notSet) return
        if (System.currentTimeMillis() < deadline) Thread.sleep(10)
        else synchronized(lock) { if (looper.isIdle) { pending.set(this, notSet); return } }
    }
}
