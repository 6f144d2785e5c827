package sah.i.container

import android.os.Looper
import androidx.fragment.app.Fragment
import app.base.core.page.nav.NaviContext
import app.timeout.HandlerCache
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The page host's hand-off, as SplashActivity makes it: a routed page left in HandlerCache under "Contain:Fragment",
 * then the route /base/page/container; the container started by it takes the page and shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ContainerHandOffTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theContainerShowsThePageHandedToIt() {
        // ARouter keeps the application of the test that set it up first: this test's application starts the screens
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        val nav = NaviContext(app)
        val page = ARouter.getInstance().build("/wallet/fm/home").navigation() as Fragment
        HandlerCache.getInstance().put("Contain:Fragment", page)
        nav.router.build("/base/page/container").navigation(nav.baseContext)

        // ARouter's interceptors run on their own thread, then start the activity on the main thread
        var next = shadowOf(app).nextStartedActivity
        repeat(100) { if (next == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(app).nextStartedActivity } }
        assertEquals(ContainerActivity::class.java.name, next?.component?.className)

        val container = Robolectric.buildActivity(ContainerActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(page, container.fragment)
        assertTrue(page.isResumed && page.requireView().isShown)
    }
}
