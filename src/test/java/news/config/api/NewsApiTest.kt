package news.config.api

import app.sign.request.CoinsServer
import app.cache.AppContext
import app.network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The news backend through NewsApi as the app builds it (ApiClientFactory): channels, then pages of a channel. */
@RunWith(RobolectricTestRunner::class)
class NewsApiTest {

    private val server = CoinsServer.server

    @Before
    fun start() {
        AppContext.application = RuntimeEnvironment.getApplication()
    }

    @Test
    fun listsChannelsThenNewPagesOfOne() {
        val api = ApiClientFactory.instance.create("news", NewsApi::class.java, null)
        val tabs = api.getTabs("7", "1.0", "p", "c", "a").execute().body()!!.data!!
        assertTrue(tabs.all { it.available })
        val cate = tabs[1].c

        val first = api.getMessages("7", "1.0", cate, "p", "c", "a").execute().body()!!.data!!.data!!
        val second = api.getMessages("7", "1.0", cate, "p", "c", "a").execute().body()!!.data!!.data!!
        assertEquals("$cate 1", first[0].title)
        assertEquals("$cate 11", second[0].title)
        assertEquals(10, api.getQihooNews("7", "1.0", "p", "c", "a").execute().body()!!.data!!.data!!.size)
    }
}
