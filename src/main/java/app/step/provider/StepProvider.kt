package app.step.provider

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import app.base.log.Logger
import app.repo.kv.lite.KvLite
import app.util.codec.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import core.text.codec.simple.impl.TextCipher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.codec.StringDecoder

/**
 * Counts the day's steps from the step counter sensor. [stepRecord] keeps the day: width is the sensor count the
 * day started at, height the day's steps, depth the steps counted before the sensor last restarted from zero.
 * While it runs, [saveJob] saves the day's record where MainActivity reads it back (InfoLoader); the past days are
 * [history] (loaded through BatchParser), which a day's end ([execute]) extends.
 */
@Route(path = "/common/step/provider")
class StepProvider : IProvider, SensorEventListener, ConsoleFragment {
    val gson = Gson()

    var history = ItemBatch(arrayListOf(), 0)

    var stepRecord = SizeInfo()

    var stepCount = 0

    var sensorBaseline = 0

    var stepOffset = 0

    val isRunning = AtomicBoolean(false)

    var started = false

    var sensorManager: SensorManager? = null

    var saveJob: Job? = null

    val stepLiveData = MutableLiveData<Int>()

    override fun init(context: Context) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    }

    /** Listens to the step counter, when the device has one, and then saves the day's record every 10 s. */
    fun initSensor() {
        val manager = sensorManager ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (sensor == null) {
            baseComponent[TAG].info("no step counter")
            return
        }
        started = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        if (started) saveJob = MainScope().launch {
            while (isRunning.get()) {
                KvLite.rxDelegate.putObject(StringDecoder.decode(byteArrayOf(), 158), stepRecord)
                    .subscribe(LogConsumer, ErrorReportConsumer)
                delay(10_000)
            }
        }
    }

    /**
     * The day's end (the task that TimeTickReceiver runs when the date changes): the day's record goes into the
     * history, saved where the step page (StepRepository) and MainActivity (BatchParser) read it, and a new day starts.
     */
    override fun execute() {
        if (!isRunning.get()) return
        history.items.add(stepRecord)
        KvLite.rxDelegate.putObject(ByteStringDecoder.decode(byteArrayOf(), 78), history).subscribe(LogConsumer, ErrorLogConsumer)
        KvLite.rxDelegate.putObject(TextCipher.decode(byteArrayOf(), 168), history).subscribe(LogConsumer, ErrorLogConsumer)
        stepRecord = SizeInfo()
        stepCount = 0
        stepOffset = 0
        sensorBaseline = 0
        stepLiveData.postValue(stepCount)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (!isRunning.get()) return
        val total = event.values[0].toInt()
        if (sensorBaseline <= 0 || total < sensorBaseline) {
            stepOffset = stepCount
            sensorBaseline = total
        }
        stepCount = total - sensorBaseline + stepOffset
        stepRecord.width = sensorBaseline
        stepRecord.height = stepCount
        stepRecord.depth = stepOffset
        stepRecord.timestamp = System.currentTimeMillis()
        stepLiveData.postValue(stepCount)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /** The provider's loggers, by tag. */
    object Loggers {
        operator fun get(tag: String) = Logger.tag(tag)
    }

    companion object {
        const val TAG = "StepProvider"

        val baseComponent = Loggers
    }
}
