package app.main

import android.content.Intent
import android.os.Looper
import app.expiry.check.ExpiryChecker
import app.expiry.check.StringKeys
import app.home.tabs.WalletTab
import app.repo.kv.lite.PrefStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The home screen: back pressed once warns, twice within two seconds leaves; the home key leaves; when the review
 * period ends while it is open, the tabs that review mode hid (the wallet) come in; left untouched for 15 seconds, it
 * plays the auto video ad.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun backPressedTwiceLeaves() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = home.get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(cn.dwkandroidrwd.hypctsoptic.R.string.home_exit_tips), ShadowToast.getTextOfLatestToast())

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        home.destroy()
    }

    @Test
    fun homeKeyLeaves() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = home.get()
        activity.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        home.destroy()
    }

    @Test
    fun theTabsReviewModeHidComeWhenItEnds() {
        val interval = ExpiryChecker.intervalMillis
        PrefStore.putBoolean(StringKeys.stringKeyA, false)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.get().getTabsManager().adapter.items
        try {
            assertFalse(tabs.any { it is WalletTab })
            ExpiryChecker.refreshing.set(true)
            ExpiryChecker.intervalMillis = 0
            ExpiryChecker.refresh(System.currentTimeMillis())
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(tabs.any { it is WalletTab })
        } finally {
            home.destroy()
            ExpiryChecker.intervalMillis = interval
            ExpiryChecker.refreshing.set(true)
            PrefStore.putBoolean(StringKeys.stringKeyA, false)
        }
    }

    @Test
    fun leftUntouchedItPlaysTheAutoVideoAd() {
        // out of review mode, where the ad shows in its dialog
        PrefStore.putBoolean(StringKeys.stringKeyA, true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shown = ArrayList<String>()
        home.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                shown.add(f.javaClass.simpleName)
            }
        }, true)
        try {
            // every 15 s (real time, on its own thread) the countdown checks how long the screen has not been touched:
            // the first check finds it resumed less than 15 s before, the next one finds it idle
            val end = System.nanoTime() + 40_000_000_000L
            while ("SplashAdDialog" !in shown && System.nanoTime() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(shown.toString(), "SplashAdDialog" in shown)
        } finally {
            home.destroy()
            PrefStore.putBoolean(StringKeys.stringKeyA, false)
        }
    }
}
