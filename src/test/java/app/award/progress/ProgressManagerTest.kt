package app.award.progress

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.container.idleUntil
import app.repo.kv.lite.KvLite
import app.util.codec.text.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reward dialogs' progress (AwardDialog and GoldRewardDialog roll a multiplier, then add the award): the progress
 * stops at its cap, and the multiplier shrinks as the progress nears the cap; the stored settings' unit sets its decimals.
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

    /** The progress settings kept in the store are loaded with their unit, which sets the decimals of the progress. */
    @Test
    fun theStoredUnitSetsTheDecimals() {
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        val key = ByteStringDecoder.decode(byteArrayOf(), 93)
        KvLite.getRxDelegate().putString(key, """{"name":"100","code":"90","rawValue":"1.5","unit":2}""").blockingGet()
        val settings = ScaleSettings()
        settings.loadValue {}
        idleUntil { settings.value != 0f }
        Single.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(1.5f, settings.value, 0f)
        assertEquals(Decimal.TWO_DECIMAL, settings.precision)
    }
}
