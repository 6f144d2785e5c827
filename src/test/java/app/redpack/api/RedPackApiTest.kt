package app.redpack.api

import app.sign.request.CoinsServer
import android.provider.Settings
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.AppContext
import app.exchange.payload.AdRequest
import app.exchange.payload.DeviceInfo2
import app.exchange.payload.UserInfo
import app.repo.kv.lite.PrefStore
import app.session.auth.SessionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The red-pack backend through ApiConfig.apiService with the app's signed payloads: guest login, award, wallet. */
@RunWith(RobolectricTestRunner::class)
class RedPackApiTest {

    private val server = CoinsServer.server

    @Before
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        AppContext.application = application
        AppComponentHolder.baseAppComponent = BaseAppComponent(application)
        // RequestSigner reads the device id under a hidden setting name: its placeholder.
        Settings.Secure.putString(application.contentResolver, app.common.text.cipher.strings.StringCipher.decode(byteArrayOf(), 104), "dev1")
    }

    @Test
    fun guestLogsInThenTheAwardReachesTheWallet() = runBlocking {
        val api = ApiConfig.apiService
        val login = api.guestLogin(DeviceInfo2().sign())
        assertTrue(login.isOk() && login.data!!.userId.isNotEmpty())
        assertEquals(login.data!!.userId, api.guestLogin(DeviceInfo2().sign()).data!!.userId)

        // SessionRepository saves and loads the login under two hidden keys; the test keeps it where loadLogin reads.
        PrefStore.instance.put(strings.codec.StringDecoder.decode(byteArrayOf(), 66), login.data)
        assertEquals(login.data!!.userId, SessionRepository.loadLogin()!!.userId)

        val award = api.quickAward(AdRequest("5", "common").sign())
        assertEquals(150, award.data!!.redTicket)
        assertEquals(150, server.redTicketsOf(login.data!!.userId))
        assertEquals(150, api.getWallet(UserInfo().sign()).data!!.redTicket)
    }
}
