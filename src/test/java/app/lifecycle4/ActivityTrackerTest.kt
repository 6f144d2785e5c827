package app.lifecycle4

import android.app.Activity
import com.qq.e.base.IBase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start registers the activity tracker; finishing the tracked pages closes the pages of others and keeps the
 * app's own (IBase).
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
class ActivityTrackerTest {

    class OtherPage : Activity()

    class OwnPage : Activity(), IBase

    @Test
    fun finishingClosesOtherPagesAndKeepsTheAppsOwn() {
        val startedAt = System.currentTimeMillis()
        org.robolectric.RuntimeEnvironment.getApplication()
        app.async.callbacks.awaitStartLoad(startedAt)
        val other = Robolectric.buildActivity(OtherPage::class.java).setup().get()
        val own = Robolectric.buildActivity(OwnPage::class.java).setup().get()
        ActivityTracker.getInstance().finishActivities(false)
        assertTrue(other.isFinishing)
        assertFalse(own.isFinishing)
    }
}
