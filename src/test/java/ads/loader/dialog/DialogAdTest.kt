package ads.loader.dialog

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.action.AdLoader
import app.ads.sdk.payload.FeedConfig
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.container.idleUntil
import app.repo.kv.lite.KvEntity
import app.repo.kv.lite.KvLite
import app.repo.kv.lite.PrefStore
import com.vellafen.api.biz.ad.AdActivity
import lib.common.impl.ad.AdLifecycle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * The dialog ad through its manager: each tick shows it over the page in front, as far as the show caps let it.
 */
@RunWith(RobolectricTestRunner::class)
class DialogAdTest {

    private val application = RuntimeEnvironment.getApplication()
    private val session = SessionManager.sessionHolder.value
    private lateinit var front: FragmentActivity

    @Before
    fun setUp() {
        app.base.core.common.di.holder.AppComponentHolder.baseAppComponent =
            app.base.core.common.di.component.BaseAppComponent(application)
        sdk.ad.manager.center.loader.AdManager.instance.apply {
            autoLoad = true
            if (!allowNames.contains(AdManager.PLACEMENT)) addSlot(AdManager.PLACEMENT)
        }
        AdLoader.instance.value = app.ad.loader.AdLoader()
        application.registerActivityLifecycleCallbacks(AdLifecycle.callbacks.value)
        // a day's cap of two shows; the app started two minutes ago, past the wait after its first start
        SessionManager.sessionHolder.value = RemoteConfig().apply { feedConfig = FeedConfig().apply { maxCount = 2 } }
        PrefStore.putLong("AppProxy.firstStart", System.currentTimeMillis() - 120_000L)
        thread { listOf(AdManager.TIMESTAMP_KEY, AdManager.COUNT_KEY, AdManager.INDEX_KEY, AdManager.VALUE_KEY).forEach { KvLite.delete(it) } }.join()
        front = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the dialog ad loaded, as a tick has it loaded
        AdLoader.instance.preload(AdManager.PLACEMENT)
        idleUntil { AdLoader.instance.isCached(AdManager.PLACEMENT) }
    }

    @After
    fun tearDown() {
        SessionManager.sessionHolder.value = session
    }

    /** One tick of the manager; the dialog ad's page that it started, if any. */
    private fun tick(): Intent? {
        AdManager.scheduleTimeout(0)
        shadowOf(Looper.getMainLooper()).idle()
        var started: Intent? = null
        idleUntil { shadowOf(application).nextStartedActivity?.also { started = it } != null }
        return started
    }

    /** The day's shows that the caps counted. */
    private fun shows() = KvLite.rxDelegate.getInt(AdManager.TIMESTAMP_KEY).blockingGet()

    @Test
    fun theDialogAdShowsOverThePageAndClosesWithIt() {
        val intent = tick()!!
        assertEquals(AdActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        idleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
    }

    @Test
    fun theDaysCapStopsTheShowPastItAndTheNextDayLetsOneThrough() {
        repeat(2) { n ->
            assertEquals(AdActivity::class.java.name, tick()?.component?.className)
            idleUntil { shows() == n + 1 }
        }
        assertNull(tick())
        // the two shows were yesterday's
        thread {
            val shows = KvLite.getEntry(AdManager.TIMESTAMP_KEY)!!
            KvLite.dao.put(KvEntity(shows.key).apply { intValue = shows.intValue; updatedAt = shows.updatedAt - 86_400_000L })
        }.join()
        assertEquals(AdActivity::class.java.name, tick()?.component?.className)
    }
}
