package app.step.provider

import android.hardware.Sensor
import android.os.Looper
import app.container.idleUntil
import app.main.MainActivity
import app.repo.kv.lite.KvLite
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import strings.codec.StringDecoder

/** Starts the home screen as a new process does (ARouter makes a new step provider) on a device with a step counter. */
internal fun startHome(): ActivityController<MainActivity> {
    @Suppress("UNCHECKED_CAST")
    (Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers")
        .apply { isAccessible = true }.get(null) as MutableMap<Class<*>, Any>).remove(StepProvider::class.java)
    val home = Robolectric.buildActivity(MainActivity::class.java)
    val steps = home.get().stepProvider!!
    shadowOf(steps.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
    home.setup()
    idleUntil { steps.started }
    return home
}

/** The step counter's reading: [total] steps since the device started. */
internal fun walk(steps: StepProvider, total: Int) = shadowOf(steps.sensorManager).sendSensorEventToListeners(
    SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        .setValues(floatArrayOf(total.toFloat())).build())

/** What KvLite keeps under [key] ("" for nothing; its database outlives the test, so [clear] removes it). */
internal fun stored(key: String): String = Single.fromCallable { KvLite.getString(key) }.subscribeOn(Schedulers.io()).blockingGet()

internal fun clear(key: String) = Single.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io()).blockingGet()

/**
 * The day's step count, as MainActivity runs it: the stored record is handed to InfoLoader, then the step counter's
 * readings to StepProvider.onSensorChanged. Today's record restores the count, a record of another day starts a fresh
 * one, and a counter that restarts from zero (after a reboot) keeps the steps already counted. With no day stored yet
 * (the first start), MainActivity still starts the step counter; the day counted while it runs is saved, and a new start
 * reads it back.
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

    @Test
    fun aNewStartReadsBackTheDaysCount() {
        val key = StringDecoder.decode(byteArrayOf(), 158)
        var home = startHome()
        try {
            val steps = home.get().stepProvider!!
            walk(steps, 7000)
            walk(steps, 7040)
            val count = steps.stepCount
            // the save job saves the day every 10 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            idleUntil { "\"height\":$count," in stored(key) }
            home.destroy()
            home = startHome()
            assertNotSame(steps, home.get().stepProvider)
            assertEquals(40, count)
            assertEquals(count, home.get().stepProvider!!.stepCount)
        } finally {
            home.destroy()
            clear(key)
        }
    }
}
