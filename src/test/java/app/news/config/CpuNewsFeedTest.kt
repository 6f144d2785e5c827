package app.news.config

import android.os.Looper
import app.ad.functional.Result2
import app.ads.callback.CpuAdInteractionBinder
import app.cache.AppContext
import app.session.model.Session
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Baidu content feed: CpuAdLoader asks for a page and gets its items back as news sessions, each bound for clicks. */
@RunWith(RobolectricTestRunner::class)
class CpuNewsFeedTest {

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun aFeedPageBecomesNewsSessions() {
        AppContext.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val loading = GlobalScope.async(Dispatchers.Unconfined) {
            CpuAdLoader.instanceLazy.value.loadAd(1, "app-id", 1022, 0, null)
        }
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("UNCHECKED_CAST")
        val result = loading.getCompleted() as Result2<List<Session>>
        assertEquals(0, result.code)
        assertEquals((1..10).map { "Item $it" }, result.payload!!.map { it.summary })
        assertTrue(result.payload!!.all { it.cache is CpuAdInteractionBinder })
    }
}
