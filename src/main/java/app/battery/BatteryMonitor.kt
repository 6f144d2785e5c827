/*
 * Tracks the device's charging flag and battery level in one shared mutable `BatteryState` and
 * publishes it through a LiveData and to `StateListener`s held in a callback registry. `prepare()`
 * logs a message and then calls `prepare()` on two registrar objects, and each of those registers
 * a broadcast receiver with the application context. The first receiver reads level and status
 * extras into the shared state and posts it without notifying listeners. The second sets charging
 * to 1 or 0 for two actions and both posts and notifies. The init block must run before any
 * receiver fires, and as part of the object's creation it always does.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.codec.BytesDecoder
import app.base.common.support.diagnostics.logging.AdLogger
import app.base.core.log.createLogger
import app.core.impl.Bootstrap
import app.web.callback.CallbackRegistry
import app.util.text.StringDecoder
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.function.Consumer

object BatteryMonitor : Bootstrap {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so later launches
     * from `updateState` and `setCharging` still run.
     */
    private val context = Dispatchers.Default + SupervisorJob()
    private val scope = CoroutineScope(context)
    /**
     * Written only through `postValue` from background coroutines, so observers receive values on
     * the main thread. Several posts made before dispatch collapse into the last one.
     */
    val stateLiveData = MutableLiveData<BatteryState>()
    /**
     * Mutable holder shared by reference: `level` starts at 0, and `charging` is used as a 1/0
     * flag that starts at 1 until the init block overwrites it.
     */
    class BatteryState {
        var level = 0
        var charging = 1
    }

    /**
     * Event Listener
     */
    val events = CallbackRegistry<StateListener>()

    // Hands the last charging value to every registered listener
    private val listener = object : Consumer<StateListener?> {
        // Set by `setCharging` just before `events.forEach(listener)`, so each callback receives
        // the most recently set charging value rather than a battery percentage.
        var level = 0

        override fun accept(callback: StateListener?) {
            callback?.onChargeChanged(level)
        }
    }

    /**
     * Built lazily on first use, which here is the init block. The service name comes from a byte
     * array: each byte from index 13 down to 1 is XORed with the byte before it, and then byte 0
     * is XORed with 5.
     */
    private val batteryManager by lazy {
        val context = AppComponentHolder.baseAppComponent.application
        val serviceBytes = byteArrayOf()
        for (i in 13 downTo 1) {
            serviceBytes[i] = (serviceBytes[i].toInt() xor serviceBytes[i - 1].toInt()).toByte()
        }
        serviceBytes[0] = (5 xor serviceBytes[0].toInt()).toByte()
        context.getSystemService(String(serviceBytes, Charsets.UTF_8)) as BatteryManager
    }

    var state = BatteryState()
    /**
     * On API 23 (M) and above the flag comes from `BatteryManager.isCharging`; below that it
     * starts as 0 until a broadcast arrives.
     */
    init {
        state.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManager.isCharging) 1 else 0
        } else {
            0
        }
        // Read Charge State
    }

    /**
     * Replaces the stored reference first, so later `setCharging` calls mutate the object that was
     * just posted.
     */
    fun updateState(state: BatteryState) {
        this.state = state
        scope.launch(Dispatchers.IO) {
            stateLiveData.postValue(state)
        }
    }

    /**
     * With `post` false only `state.charging` and `listener.level` change and nothing is
     * published. For example, `setCharging(1, true)` stores 1, posts the state, and launches a
     * coroutine that calls `onChargeChanged(1)` on each registered listener.
     */
    fun setCharging(level: Int, post: Boolean) {
        state.charging = level
        if (post) updateState(state)
        listener.level = level
        if (post) scope.launch { events.forEach(listener) }
    }

    /**
     * The message bytes go through the same backward XOR chain, with 118 applied to byte 0.
     * Receivers are then prepared in list order: charge registrar first, then plug registrar.
     */
    override fun prepare() {
        val reg = getLogger()
        val messageBytes = byteArrayOf()
        for (i in messageBytes.size - 1 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (118 xor messageBytes[0].toInt()).toByte()
        reg.log(String(messageBytes, Charsets.UTF_8))
        for (i in receivers) {
            i.prepare()
        }
    }

    internal class ChargeReceiverRegistrar : Bootstrap {
        /**
         * Lazy and held by the registrar, so the instance passed to `registerReceiver` is created
         * once per registrar.
         */
        private val receiver by lazy { ChargeReceiver() }
        private fun getContext(): Context {
            return AppComponentHolder.baseAppComponent.application
        }
        class ChargeReceiver : BroadcastReceiver() {
            /**
             * Ignores a null context, intent or action. On a matching action it reads the level
             * extra (default 0) and the status extra (default -1). Status CHARGING or FULL gives
             * 1, and anything else gives 0, so a missing status (-1) yields 0.
             */
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    if (intent.action != null) {
                        val action = intent.action
                        val actionBytes = byteArrayOf()
                        BytesDecoder.decode(actionBytes, 133)
                        if (action == String(actionBytes, Charsets.UTF_8)) {
                            val levelName = byteArrayOf()
                            BytesDecoder.decode(levelName, 247)
                            val states = intent.getIntExtra(String(levelName, Charsets.UTF_8), 0)
                            val statusName = byteArrayOf()
                            BytesDecoder.decode(statusName, 110)
                            val status = intent.getIntExtra(String(statusName, Charsets.UTF_8), -1)
                            val charging = if (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                                status == BatteryManager.BATTERY_STATUS_FULL) 1 else 0
                            // Passes `post` false so listeners are not notified here. The level is
                            // stored next, and one `updateState` then posts charging and level
                            // together.
                            setCharging(charging, false)
                            val log = getLogger()
                            val messageBytes = byteArrayOf()
                            BytesDecoder.decode(messageBytes, 171)
                            log.log(String(messageBytes, Charsets.UTF_8) + " " + states +
                                StringDecoder.decode(byteArrayOf(), 32) + (charging != 0))
                            state.level = states
                            updateState(state)
                        }
                    }
                }
            }
        }
        /**
         * Builds one action name with the backward XOR chain (36 down to 1, then byte 0 XOR 133).
         * A registration failure is caught and logged so `prepare()` does not throw.
         */
        override fun prepare() {
            val intentFilter = IntentFilter()
            val actionBytes = byteArrayOf()
            for (i in 36 downTo 1) {
                actionBytes[i] = (actionBytes[i].toInt() xor actionBytes[i - 1].toInt()).toByte()
            }
            actionBytes[0] = (actionBytes[0].toInt() xor 133).toByte()
            intentFilter.addAction(String(actionBytes, Charsets.UTF_8))
            try {
                getContext().registerReceiver(receiver, intentFilter)
            } catch (e: Exception) {
                val log = getLogger()
                val messageBytes = byteArrayOf()
                for (i in 27 downTo 1) {
                    messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                }
                messageBytes[0] = (messageBytes[0].toInt() xor 138).toByte()
                log.logError(e, String(messageBytes, Charsets.UTF_8))
            }
        }
    }
    /**
     * Registers a single receiver for two actions placed in one filter.
     */
    internal class PlugReceiverRegistrar : Bootstrap {
        private val receiver by lazy { PlugReceiver() }
        private fun getContext(): Context {
            return AppComponentHolder.baseAppComponent.application
        }
        class PlugReceiver : BroadcastReceiver() {
            /**
             * The first action sets charging to 1 and the second to 0, both with `post` true, so
             * the LiveData and every listener see the change. Any other action is ignored.
             */
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    if (intent.action != null) {
                        val action = intent.action
                        val chargingActionBytes = byteArrayOf()
                        BytesDecoder.decode(chargingActionBytes, 211)
                        if (action == String(chargingActionBytes, Charsets.UTF_8)) {
                            val log = getLogger()
                            val messageBytes = byteArrayOf()
                            BytesDecoder.decode(messageBytes, 240)
                            log.log(String(messageBytes, Charsets.UTF_8))
                            setCharging(1, true)
                        } else {
                            val otherAction = intent.action
                            val dischargingActionBytes = byteArrayOf()
                            BytesDecoder.decode(dischargingActionBytes, 176)
                            if (otherAction == String(dischargingActionBytes, Charsets.UTF_8)) {
                                val log = getLogger()
                                val messageBytes = byteArrayOf()
                                BytesDecoder.decode(messageBytes, 113)
                                log.log(String(messageBytes, Charsets.UTF_8))
                                setCharging(0, true)
                            }
                        }
                    }
                }
            }
        }
        /**
         * Two action names are built with the same backward XOR chain, using 211 and 176 for byte
         * 0. A registration failure is logged instead of propagating.
         */
        override fun prepare() {
            val intentFilter = IntentFilter()
            val chargingActionBytes = byteArrayOf()
            for (i in 43 downTo 1) {
                chargingActionBytes[i] = (chargingActionBytes[i].toInt() xor chargingActionBytes[i - 1].toInt()).toByte()
            }
            chargingActionBytes[0] = (chargingActionBytes[0].toInt() xor 211).toByte()
            intentFilter.addAction(String(chargingActionBytes, Charsets.UTF_8))
            val dischargingActionBytes = byteArrayOf()
            for (i in 46 downTo 1) {
                dischargingActionBytes[i] = (dischargingActionBytes[i].toInt() xor dischargingActionBytes[i - 1].toInt()).toByte()
            }
            dischargingActionBytes[0] = (176 xor dischargingActionBytes[0].toInt()).toByte()
            intentFilter.addAction(String(dischargingActionBytes, Charsets.UTF_8))
            try {
                getContext().registerReceiver(receiver, intentFilter)
            } catch (e: Exception) {
                val log = getLogger()
                val messageBytes = byteArrayOf()
                for (i in 22 downTo 1) {
                    messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                }
                messageBytes[0] = (messageBytes[0].toInt() xor 167).toByte()
                log.logError(e, String(messageBytes, Charsets.UTF_8))
            }
        }
    }
    interface StateListener {
        /**
         * Receives the value given to `setCharging`, which this object only calls with 0 or 1.
         */
        fun onChargeChanged(EventLevel: Int)
    }

    /** Posts the battery state again on each charge change (what else it does is not in the code). */
    val batteryStatusListener = object : StateListener {
        override fun onChargeChanged(EventLevel: Int) {
            updateState(state)
        }
    }
    /**
     * Order here fixes the order in which `prepare()` registers the receivers.
     */
    private val receivers = listOf<Bootstrap>(
        ChargeReceiverRegistrar(),
        PlugReceiverRegistrar()
    )
    /**
     * Rebuilds the name (backward XOR chain, then 168 on byte 0) and calls `createLogger` on every
     * call; nothing is cached here.
     */
    fun getLogger(): AdLogger {
        val nameBytes = byteArrayOf()
        for (i in nameBytes.size - 1 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (168 xor nameBytes[0].toInt()).toByte()
        val log = createLogger(String(nameBytes, Charsets.UTF_8))
        return log
    }
}
