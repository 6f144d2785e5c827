package app.splash

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.cache.pages.DefaultNavigator
import app.onboarding.confirm.WelcomeDialog
import app.onboarding.core.ui.confirm.AwardInfo
import cn.dwkandroidrwd.hypctsoptic.R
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
import java.time.Duration

/** The launcher's consent dialog: agreeing leads on to the loading screen, declining twice closes the app. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // ARouter keeps the application of the test that set it up first: this test's application starts the screens
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun click(dialog: androidx.fragment.app.Fragment, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun agreeLeadsToTheLoadingScreen() {
        val splash = startSplash()
        // the dialog shows its content text (the view model's linked text)
        val content = splash.supportFragmentManager.fragments.filterIsInstance<WelcomeDialog>().single()
            .requireView().findViewById<TextView>(R.id.content_text)
        assertEquals(app.getString(R.string.welcome_content), content.text.toString())
        click(splash.supportFragmentManager.fragments.filterIsInstance<WelcomeDialog>().single(), R.id.positive_button)
        assertTrue(DefaultNavigator.shared.hasPrivacy())
        idle(15)
        // the splash step's timeout and ARouter's interceptors run on their own threads, then go on on the main thread
        var next = shadowOf(app).nextStartedActivity
        repeat(100) { if (next == null) { Thread.sleep(100); idle(); next = shadowOf(app).nextStartedActivity } }
        assertEquals("app.fm.config.LoadingActivity", next?.component?.className)
    }

    @Test
    fun disagreeTwiceClosesTheApp() {
        val splash = startSplash()
        click(splash.supportFragmentManager.fragments.filterIsInstance<WelcomeDialog>().single(), R.id.negative_button)
        click(splash.supportFragmentManager.fragments.filterIsInstance<AwardInfo>().single(), R.id.btn_disagree)
        assertFalse(DefaultNavigator.shared.hasPrivacy())
        assertTrue(splash.isFinishing)
    }
}
