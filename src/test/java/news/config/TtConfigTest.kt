/*
 * Sets the app's global application and component holder, starts a BackendServer for each test and
 * stops it afterwards, then checks that the TT config the repository fetches for one key names
 * that key and equals the text ConfigStore keeps for it.
 */
package news.config

import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.AppContext
import app.news.config.ConfigStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The news SDK's TT config: fetched through ApiService.getTtConfig from the stand-in server and kept in the history file. */
@RunWith(RobolectricTestRunner::class)
class TtConfigTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        AppContext.application = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        // Each test gets a fresh server, and @After stops it so the next test can start its own.
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun fetchesTheConfigForItsKeyAndKeepsIt() = runBlocking {
        val config = NewsConfigRepository().getTTConfig("dp-news")
        // The config itself is the failure message, so a failed check prints the body that came
        // back.
        assertTrue(config, config!!.contains("\"key\":\"dp-news\""))
        // The cached text must match the returned body exactly, not just contain the key.
        assertTrue(ConfigStore.cacheFile(ConfigStore.instanceLazy.value, "dp-news").readText() == config)
    }
}
