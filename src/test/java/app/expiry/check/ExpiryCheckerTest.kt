package app.expiry.check

import app.debug.AppProxy
import app.repo.kv.lite.PrefStore
import app.sync.net.TimeHolder
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The review-period check's rules beyond the period itself: review mode stays while the config has not given the
 * period, and an end once kept holds when the check runs without a time (as the config's observer runs it).
 */
@RunWith(RobolectricTestRunner::class)
class ExpiryCheckerTest {

    private val interval = ExpiryChecker.intervalMillis
    private val start = TimeHolder.instance.timestamp

    @Before
    fun reviewPeriodNotChecked() {
        app.base.core.common.di.holder.AppComponentHolder.baseAppComponent =
            app.base.core.common.di.component.BaseAppComponent(RuntimeEnvironment.getApplication())
        PrefStore.putBoolean(StringKeys.stringKeyA, false)
        ExpiryChecker.refreshing.set(true)
        // a start long ago, past any period of a day
        TimeHolder.instance.timestamp = System.currentTimeMillis() - 2 * 86_400_000L
    }

    @After
    fun restore() {
        ExpiryChecker.intervalMillis = interval
        TimeHolder.instance.timestamp = start
        PrefStore.putBoolean(StringKeys.stringKeyA, false)
        ExpiryChecker.refreshing.set(true)
    }

    @Test
    fun reviewModeStaysWhileThePeriodIsNotKnown() {
        ExpiryChecker.intervalMillis = -1
        ExpiryChecker.refresh(System.currentTimeMillis())
        assertTrue(AppProxy.isStartAllowed())
        assertTrue(ExpiryChecker.refreshing.get())
    }

    @Test
    fun aKeptEndHoldsWhenTheCheckRunsWithoutATime() {
        ExpiryChecker.intervalMillis = 86_400_000L
        assertTrue(ExpiryChecker.isDue(System.currentTimeMillis()))
        // a start time that would not end the period: without a time the kept end holds
        TimeHolder.instance.timestamp = System.currentTimeMillis() - 1_000L
        assertTrue(ExpiryChecker.isDue(0))
        ExpiryChecker.refresh(0)
        assertFalse(ExpiryChecker.refreshing.get())
        assertFalse(AppProxy.isStartAllowed())
    }
}
