package app.launch

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.sign.request.CoinsServer
import app.ui.main.home.dialog.fragment.ConsoleFragment
import app.weather.fifteendays.ServiceHolder
import cn.dwkandroidrwd.hypctsoptic.R
import java.util.concurrent.CopyOnWriteArrayList
import lockscreen.news.core.data.config.bean.NewsConfig
import lockscreen.news.core.data.config.store.ConfigStore
import lockscreen.news.core.state.launch.LaunchExtras
import lockscreen.news.core.state.lock.LockState
import lockscreen.news.core.ui.feed.page.SettingsFragment
import lockscreen.secure.strings.xor.keyed.KeyedDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The lock-screen page: with no config item it goes by the network (online the weather screen, offline the time over
 * the wallpaper); a settings item opens the settings page, which no swipe closes but its button does. A swipe to the
 * right closes the other pages, and the home key closes each.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private var page: ActivityController<LaunchActivity>? = null

    @Before
    fun start() {
        CoinsServer.attach()
        ConfigStore.newsConfig = null
    }

    @After
    fun stop() {
        page?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        ConfigStore.newsConfig = null
    }

    private fun online(connected: Boolean) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun open(): LaunchActivity {
        val intent = Intent(context, LaunchActivity::class.java).putExtra(LaunchExtras.EXTRA_SOURCE, "test")
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        page = controller
        val activity = controller.get()
        val end = System.currentTimeMillis() + 20_000
        while (activity.supportFragmentManager.findFragmentById(android.R.id.content) == null &&
            !activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LockState.getInstance().isOpened())
        return activity
    }

    private fun swipe(activity: LaunchActivity) {
        val layout = activity.swipeLayout
        layout.layout(0, 0, 480, 800)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 400f,
            MotionEvent.ACTION_UP to 400f).forEach { (action, x) ->
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 300f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlineWithNoConfigItShowsTheWeatherScreenAndASwipeClosesIt() {
        online(true)
        val activity = open()
        val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is ConsoleFragment)
        assertEquals(ConsoleFragment.TAG, shown!!.tag)
        assertTrue((shown as ConsoleFragment).binding.textView.isShown)
        assertEquals(activity.swipeLayout, activity.window.decorView.let { (it as android.view.ViewGroup).getChildAt(0) })

        swipe(activity)
        assertTrue(activity.isFinishing)
        page!!.pause().stop().destroy()
        assertFalse(LockState.getInstance().isOpened())
    }

    @Test
    fun withTheLookupFailingTheWeatherScreenRaisesNothingAndItsViewMadeAgainLeavesNoOldObserver() {
        online(true)
        CoinsServer.server.down = true
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val activity = open()
            val end = System.currentTimeMillis() + 2_000
            while (uncaught.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(uncaught.toString(), uncaught.isEmpty())

            // the screen's view goes (the page kept): what watched the city goes with it
            val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
            assertEquals(1, shown.childFragmentManager.fragments.size)
            activity.supportFragmentManager.beginTransaction().detach(shown).commitNow()
            assertFalse(ServiceHolder.cityState.hasObservers())
            // made again, it keeps its one news page
            activity.supportFragmentManager.beginTransaction().attach(shown).commitNow()
            assertEquals(1, shown.childFragmentManager.fragments.size)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            CoinsServer.server.down = false
        }
    }

    @Test
    fun leftWhileItLoadsThePageStillShowsItsScreenOnReturn() {
        online(false)
        val intent = Intent(context, LaunchActivity::class.java).putExtra(LaunchExtras.EXTRA_SOURCE, "test")
        // the server answers the load only after the page has been left (its state saved)
        val controller = synchronized(CoinsServer.server) {
            Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().also { page = it }.pause().stop()
        }
        val activity = controller.get()
        val end = System.currentTimeMillis() + 20_000
        while (activity.supportFragmentManager.fragments.isEmpty() && !activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(activity.isFinishing)
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()
        assertTrue(view.findViewById<TextView>(R.id.lock_time).isShown)
    }

    @Test
    fun offlineItShowsTheTimeOverTheWallpaper() {
        online(false)
        val activity = open()
        assertEquals(LaunchActivity.TYPE_WALLPAPER, activity.getType())
        val view = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()
        assertTrue(view.findViewById<TextView>(R.id.lock_time).text.matches(Regex(".*\\d{1,2}:\\d{2}.*")))
        assertTrue(view.findViewById<TextView>(R.id.lock_date).text.isNotEmpty())
        assertEquals(Color.BLACK, (activity.window.decorView.background as ColorDrawable).color)
    }

    @Test
    fun theHomeKeyClosesThePage() {
        online(false)
        val activity = open()
        activity.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSettingsItemOpensTheSettingsPageThatOnlyItsButtonCloses() {
        online(true)
        ConfigStore.newsConfig = NewsConfig().apply {
            items = listOf(NewsConfig.Item().apply { type = KeyedDecoder.decode(byteArrayOf(), 219); weight = 1 })
        }
        val activity = open()
        val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is SettingsFragment)
        assertEquals(View.VISIBLE, shown!!.requireView().visibility)

        swipe(activity)
        assertFalse(activity.isFinishing)
        shown.requireView().findViewById<View>(R.id.lock_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
