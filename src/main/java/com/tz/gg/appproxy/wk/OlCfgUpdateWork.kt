/*
 * Runs as a WorkManager ListenableWorker that decides off the main thread whether the online
 * config session should be refreshed, then schedules the next run. startWork links a coroutine on
 * Dispatchers.IO to the returned future through CallbackToFutureAdapter. The coroutine reads the
 * last response time and status from OnlinePersistence and the current session from
 * SessionManager. It picks a waiting threshold from these and calls SessionManager.update(false)
 * once enough time has passed. The worker reports success whether or not an update ran, and then
 * asks UpdateScheduler for another run.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.base.core.common.di.holder.AppComponentHolder.Logger as PLog
import core.online.config.base.OnlineSwitch
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import core.online.config.base.work.UpdateScheduler
import core.text.codec.xor.impl.StringCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.TextCodec
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 后台更新
 */
class OlCfgUpdateWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        /**
         * A getter, so the logger is looked up again on each access, keyed by fullKey.
         */
        private val logger
            get() = PLog.of(fullKey)

        @JvmField
        val ONE_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(60)

        @JvmField
        val FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(4)

        // 异或解码
        @JvmField
        val baseKey: String = ByteArray(1).let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 238).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Used only as the logger key, built from a codec result followed by baseKey.
         */
        @JvmField
        val fullKey = StringCodec.decode(byteArrayOf(), 162) + baseKey
    }

    override fun startWork(): ListenableFuture<Result> {
        // The returned future stays pending until the coroutine calls completer.set.
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                logger.info(ByteArray(17).let { bytes ->
                    for (i in 16 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 215).toByte()
                    String(bytes, Charsets.UTF_8)
                })
                // When OnlineSwitch is off, nothing is checked or updated, but the work still
                // succeeds and is rescheduled.
                if (OnlineSwitch.enabled) {
                    var shouldUpdate = false

                    // 距上次响应的时间
                    val elapsedMillis =
                        abs(System.currentTimeMillis() - OnlinePersistence.getRespAt())
                    // The elapsed time above is wrapped in abs, so a stored response time later
                    // than now still yields a non-negative gap.
                    val status = OnlinePersistence.getRespStatus()
                    // A matching status waits four hours between updates. For example, 2 h elapsed
                    // gives no update on this path and only logs the gap against
                    // FOUR_HOURS_MILLIS.
                    if (status == TextCodec.decode(byteArrayOf(), 64)) {
                        shouldUpdate = elapsedMillis >= FOUR_HOURS_MILLIS
                        if (!shouldUpdate) {
                            logger.debug(
                                StringCodec.decode(byteArrayOf(), 109) + elapsedMillis +
                                    TextCodec.decode(byteArrayOf(), 118) + FOUR_HOURS_MILLIS + ")"
                            )
                        }
                    } else {
                        val session = SessionManager.sessionOrEmpty
                        // With no session, the update runs at once, whatever the elapsed time.
                        if (session == null) {
                            shouldUpdate = true
                        } else {
                            // With a session, one hour suffices, so the same 2 h elapsed would
                            // trigger an update here.
                            shouldUpdate = elapsedMillis >= ONE_HOUR_MILLIS
                            if (!shouldUpdate) {
                                logger.debug(
                                    StringCodec.decode(byteArrayOf(), 121) +
                                        ByteArray(8).let { bytes ->
                                            for (i in 7 downTo 1) {
                                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                            }
                                            bytes[0] = (bytes[0].toInt() xor 5).toByte()
                                            String(bytes, Charsets.UTF_8)
                                        } +
                                        StringCodec.decode(byteArrayOf(), 167) + elapsedMillis +
                                        TextCodec.decode(byteArrayOf(), 5) + ONE_HOUR_MILLIS + ')'
                                )
                            }
                        }
                    }
                    if (shouldUpdate) {
                        logger.debug(ByteArray(12).let { bytes ->
                            for (i in 11 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 142).toByte()
                            String(bytes, Charsets.UTF_8)
                        })
                        // Runs inside the IO coroutine, so a slow update delays completer.set and
                        // the rescheduling below.
                        SessionManager.update(false)
                    }
                }
                // Success is reported before scheduling, so the next run is requested after this
                // work has already completed.
                completer.set(Result.success())
                UpdateScheduler.schedule(7200L)
            }
            // CallbackToFutureAdapter uses the lambda's return value as the future's debug tag, so
            // baseKey only labels the future.
            baseKey
        }
    }
}
