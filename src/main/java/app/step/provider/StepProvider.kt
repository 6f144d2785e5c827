package app.step.provider

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import app.animation.fly.DateUtils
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
 * While it runs, [saveJob] saves the day's record where MainActivity reads it back (InfoLoader), and the days ([history],
 * loaded through BatchParser, with the running day as its last day) where the step page (StepRepository) and
 * MainActivity read them; a day's end ([execute]) keeps the day there and starts a new one.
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
                save()
                delay(10_000)
            }
        }
    }

    /** Saves the day's record, and the days with it as their last day. */
    fun save() {
        KvLite.rxDelegate.putObject(StringDecoder.decode(byteArrayOf(), 158), stepRecord)
            .subscribe(LogConsumer, ErrorReportConsumer)
        val days = gson.toJson(days())
        KvLite.rxDelegate.putObject(ByteStringDecoder.decode(byteArrayOf(), 78), days).subscribe(LogConsumer, ErrorLogConsumer)
        KvLite.rxDelegate.putObject(TextCipher.decode(byteArrayOf(), 168), days).subscribe(LogConsumer, ErrorLogConsumer)
    }

    /**
     * The history with the running day as its last day: a loaded last day of today is the running day as saved before,
     * which the day's record replaces; the record of a day not yet counted takes the current time as its day.
     */
    fun days(): ItemBatch {
        val items = history.items
        if (stepRecord.timestamp == 0L) stepRecord.timestamp = System.currentTimeMillis()
        if (items.lastOrNull() !== stepRecord) {
            if (items.isNotEmpty() && !DateUtils.isDifferentDay(items.last().timestamp)) items.removeAt(items.lastIndex)
            items.add(stepRecord)
        }
        return history
    }

    /** The day's end (the task that TimeTickReceiver runs when the date changes): the day stays in the history, and a new day starts. */
    override fun execute() {
        if (!isRunning.get()) return
        days()
        stepRecord = SizeInfo()
        history.items.add(stepRecord)
        stepCount = 0
        stepOffset = 0
        sensorBaseline = 0
        save()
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
