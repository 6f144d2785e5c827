package app.sign.request

import android.provider.Settings
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.AppContext
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The coins backend through app.sign.request.ApiClient: MD5-signed bodies, the balance kept by the server. */
@RunWith(RobolectricTestRunner::class)
class CoinsClientTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        AppContext.application = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "dev1")
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun claimsDoubleThenWithdrawsFromTheServersBalance() = runBlocking {
        val client = ApiClient()
        val claim = client.claimReward("video", "30", "1", "${System.currentTimeMillis()}")
        assertEquals(1, claim.getRes())
        assertEquals(60, claim.getAmount())
        assertEquals(60, server.coinsOf("dev1"))

        assertEquals(0, client.withdraw("100", "wx1").getRes())
        val done = client.withdraw("50", "wx1")
        assertEquals(1, done.getRes())
        assertEquals(10, done.getAmount())
        assertEquals(10, client.fetchWithdrawHistory().getAmount())
    }
}
