/*
 * Keeps one process-wide progress value in LiveData, clamps each addition to the configured upper
 * bound, and stores the result as JSON in a key-value store. Settings are built lazily by
 * ensureConfigured, which the progress getter, the stateValue initializer, formatProgress and
 * rollReward all call first. addProgress reaches it through stateValue. rollReward passes the
 * settings' current value to the configured reward policy.
 */
package app.award.progress

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.toast.TimeFormatter as AmountFormatter
import app.repo.kv.lite.KvLite
import com.mc.cpyr.lib_common.game.bank.Decimal
import androidx.lifecycle.MutableLiveData
import lib.text.StringDecoder

class ProgressManager {

    companion object {
        /**
         * The synchronized lazy delegate creates the shared instance once, even when several
         * threads ask at the same time.
         */
        val instance: ProgressManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProgressManager()
        }
    }

    lateinit var config: ScaleSettings

    val progress: Float
        get() {
            ensureConfigured()
            // Reads as 0 until the LiveData holds a value.
            return stateValue.getValue() ?: 0F
        }

    val stateValue: MutableLiveData<Float> by lazy {
        ensureConfigured()
        MutableLiveData()
    }

    fun addProgress(value: Float) {
        // While the LiveData has no value yet, nothing is added or saved.
        val current = stateValue.getValue() ?: return
        val settings = config
        var updated = current + value
        // Clamps the sum, so with the default upper bound of 90, a current value of 85 plus 10
        // gives 90.
        if (updated > settings.upperBound) {
            updated = settings.upperBound
        }
        stateValue.setValue(updated)

        val display = if (updated >= settings.upperBound) settings.upperBound else updated
        settings.value = display
        val formatted = AmountFormatter.formatFloat(display, settings.precision.unit)
        val json = settings.gson.toJson(
            ScaleEntry(
                settings.lowerBound.toString(),
                settings.upperBound.toString(),
                formatted,
                settings.precision.unit,
            ),
        )
        // Persist the serialized state, results are handled on the main thread
        val disposables = settings.client
        // State is saved only when the settings hold a disposable container, so the write can be
        // disposed along with it.
        if (disposables != null) {
            val store = KvLite.getRxDelegate()
            val key = StringDecoder.decode(byteArrayOf(), 113)
            disposables.add(
                store.putString(key, json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EncodeConsumer<Any>(settings, json), ErrorLogger<Throwable>(settings)),
            )
        }
    }

    fun formatProgress(progress: Float): String {
        ensureConfigured()
        val settings = config
        return AmountFormatter.formatFloat(progress, settings.precision.unit)
    }

    fun ensureConfigured() {
        // Once config is set, later calls do nothing, so settings are built once.
        if (::config.isInitialized) {
            return
        }
        ScaleSettings()
            .apply {
                defaultValue = 8.88f
                precision = Decimal.THREE_DECIMAL
                applyPrecision(Decimal.THREE_DECIMAL)
                lowerBound = 100.0f
                upperBound = 90.0f
                repository = RewardRules()
                loadValue(NoOpFloatListener)
            }
            .also {
                // config is assigned before the second loadValue. Any call back into this manager
                // during that load then sees config as set and returns early instead of building
                // again.
                config = it
            }
            .loadValue(ScaleValueListener(this))
    }

    fun rollReward(): Int {
        ensureConfigured()
        val settings = config
        // With no reward policy, the roll is 1.
        val rules = settings.getRepository() ?: return 1
        return rules.rollAmount(settings.value)
    }
}
