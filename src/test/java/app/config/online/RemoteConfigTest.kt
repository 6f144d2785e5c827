/*
 * Before each test it sets the app context and component and starts BackendServer, which it stops
 * after the test. SessionManager.update sets off a fetch that completes asynchronously, so
 * awaitFetches polls the fetch count found in the config while idling the main looper. The second
 * test checks that BackendServer.encrypt and AesDecryptor round-trip a payload, and that a plain
 * response passes through the interceptor unchanged.
 */
package app.config.online

import android.os.Looper
import app.cache.AppContext
import app.config.online.interceptor.EncryptedConfigInterceptor
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The remote config: fetched from the stand-in server (AES payload), applied through SessionManager. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        AppContext.application = RuntimeEnvironment.getApplication()
        app.base.core.common.di.holder.AppComponentHolder.baseAppComponent =
            app.base.core.common.di.component.BaseAppComponent(RuntimeEnvironment.getApplication())
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    private fun awaitFetches(n: String) {
        val end = System.currentTimeMillis() + 10_000
        // The loop stops on a match or after 10 seconds; a timeout does not fail here, but the
        // caller's assertEquals does.
        while (ConfigReader.getString("fetches") != n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun appliesTheServersConfigAndEachRefresh() {
        SessionManager.update(true)
        awaitFetches("1")
        assertEquals("1", ConfigReader.getString("fetches"))
        assertNotNull(SessionManager.sessionOrEmpty.tabsConfig)
        assertEquals(true, SessionManager.getSessionOrEmpty().isValid())

        SessionManager.update(true)
        awaitFetches("2")
        // lookup reads the same key as ConfigReader, which is now at the second fetch.
        assertEquals("2", SessionManager.lookup("fetches"))
    }

    @Test
    fun decryptsOnlyWhatTheServerEncrypted() {
        val plain = "{\"params\":{\"k\":\"v\"}}"
        assertEquals(plain, AesDecryptor.decrypt(BackendServer.encrypt(plain)))
        val merged = EncryptedConfigInterceptor().mergeConfigJson("{\"code\":200}")
        assertEquals("{\"code\":200}", merged)
        // The body had no encrypted payload, so no params reached ConfigHolder.
        assertNull(ConfigHolder.getConfig("params"))
    }
}
