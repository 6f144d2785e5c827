package app.debug

import app.expiry.check.ExpiryChecker
import app.expiry.check.StringKeys
import app.repo.kv.lite.PrefStore
import app.sync.net.TimeHolder
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Review mode (AppProxy.isStartAllowed) follows the kept outcome of the review-period check in ExpiryChecker. */
@RunWith(RobolectricTestRunner::class)
class ReviewModeTest {

    @Before
    fun reviewPeriodNotChecked() {
        app.base.core.common.di.holder.AppComponentHolder.baseAppComponent =
            app.base.core.common.di.component.BaseAppComponent(RuntimeEnvironment.getApplication())
        PrefStore.putBoolean(StringKeys.stringKeyA, false)
        ExpiryChecker.intervalMillis = 86_400_000L
    }

    @Test
    fun staysOnWhileThePeriodIsNotOver() {
        TimeHolder.instance.timestamp = System.currentTimeMillis() - 1_000L
        ExpiryChecker.isDue(System.currentTimeMillis())
        assertTrue(AppProxy.isStartAllowed())
        // an unknown start time never ends the period
        TimeHolder.instance.timestamp = 0L
        ExpiryChecker.isDue(System.currentTimeMillis() + 2 * 86_400_000L)
        assertTrue(AppProxy.isStartAllowed())
    }
}
