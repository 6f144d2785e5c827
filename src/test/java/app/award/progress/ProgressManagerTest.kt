package app.award.progress

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reward dialogs' progress (AwardDialog and GoldRewardDialog roll a multiplier, then add the award): the progress
 * stops at its cap, and the multiplier shrinks as the progress nears the cap.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressManagerTest {

    @Test
    fun progressStopsAtItsCapAndTheMultiplierShrinksNearIt() {
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        val manager = ProgressManager.instance
        manager.progress
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST") val state = manager.stateValue as MutableLiveData<Float?>
        val before = state.value to manager.config.value
        try {
            val cap = manager.config.upperBound
            state.value = cap - 5f
            manager.addProgress(10f)
            assertEquals(cap, manager.progress, 0f)
            assertEquals(cap, manager.config.value, 0f)
            // far from the cap an award is multiplied by 7 to 15, at the cap by 1 or 2
            manager.config.value = 10f
            repeat(20) { assertTrue(manager.rollReward() in 7..15) }
            manager.config.value = cap
            repeat(20) { assertTrue(manager.rollReward() in 1..2) }
        } finally {
            state.value = before.first
            manager.config.value = before.second
        }
    }
}
