package app.step.provider

import android.hardware.Sensor
import android.os.Looper
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The day's step count, as MainActivity runs it: the stored record is handed to InfoLoader, then the step counter's
 * readings to StepProvider.onSensorChanged. Today's record restores the count, a record of another day starts a fresh
 * one, and a counter that restarts from zero (after a reboot) keeps the steps already counted. With no day stored yet
 * (the first start), MainActivity still starts the step counter.
 */
@RunWith(RobolectricTestRunner::class)
class StepCountTest {

    private val provider = StepProvider().apply { isRunning.set(true) }

    private fun load(width: Int, height: Int, depth: Int, timestamp: Long) = InfoLoader(provider)
        .accept("{\"width\":$width,\"height\":$height,\"depth\":$depth,\"timestamp\":$timestamp}")

    private fun counter(total: Int): Int {
        provider.onSensorChanged(SensorEventBuilder.newBuilder()
            .setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)).setValues(floatArrayOf(total.toFloat())).build())
        return provider.stepCount
    }

    @Test
    fun aCounterRestartedFromZeroKeepsTheDaysCount() {
        load(1000, 300, 0, System.currentTimeMillis())
        assertEquals(300, provider.stepCount)
        assertEquals(350, counter(1350))
        assertEquals(350, counter(20))
        assertEquals(360, counter(30))
        assertEquals(360, provider.stepRecord.height)
    }

    @Test
    fun aRecordOfAnotherDayStartsAFreshDay() {
        load(1000, 300, 50, System.currentTimeMillis() - 2 * 86_400_000L)
        assertEquals(0, provider.stepCount)
        assertEquals(0, counter(5000))
        assertEquals(10, counter(5010))
    }

    @Test
    fun theHomeScreenStartsTheCounterWithNoDayStored() {
        val home = Robolectric.buildActivity(MainActivity::class.java)
        val steps = home.get().stepProvider!!
        val sensors = shadowOf(steps.sensorManager)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        steps.started = false
        home.setup()
        try {
            val end = System.currentTimeMillis() + 5_000
            while (!steps.started && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(steps.started && sensors.hasListener(steps))
        } finally {
            home.destroy()
        }
    }
}
