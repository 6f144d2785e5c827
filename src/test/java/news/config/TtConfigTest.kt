package news.config

import app.sign.request.CoinsServer
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.AppContext
import app.news.config.ConfigStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The news SDK's TT config: fetched through ApiService.getTtConfig from the stand-in server and kept in the history file. */
@RunWith(RobolectricTestRunner::class)
class TtConfigTest {

    private val server = CoinsServer.server

    @Before
    fun start() {
        AppContext.application = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
    }

    @Test
    fun fetchesTheConfigForItsKeyAndKeepsIt() = runBlocking {
        val config = NewsConfigRepository().getTTConfig("dp-news")
        assertTrue(config, config!!.contains("\"key\":\"dp-news\""))
        assertTrue(ConfigStore.cacheFile(ConfigStore.instanceLazy.value, "dp-news").readText() == config)
    }
}
