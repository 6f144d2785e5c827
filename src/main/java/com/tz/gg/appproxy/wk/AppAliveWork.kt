/*
 * Runs a WorkManager worker that, off the main thread, reads a run counter from KvLite under
 * LAST_RUN_KEY, records an event and bumps the counter only once the day after the last run has
 * passed 01:00:01, then reschedules itself for 01:00:01 tomorrow. startWork hands the singleton
 * WorkAction to CallbackToFutureAdapter, whose coroutine completes the future with success before
 * computing the delay and calling WorkScheduler. LOG_TAG and LAST_RUN_KEY are built once in the
 * companion's init and shared by every run.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.debug.EventDispatcher
import app.alive.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import app.base.core.common.di.holder.AppComponentHolder
import app.repo.kv.lite.KvLite
import com.util.text.codec.bytes.ByteStringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.codec.StringDecoder

class AppAliveWork(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    companion object {
        @JvmField
        val LOG_TAG: String

        @JvmField
        val LAST_RUN_KEY: String

        init {
            // Undo the XOR chain over the stored bytes, then the key on the first byte
            val tagBytes = ByteArray(1)
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (40 xor tagBytes[0].toInt()).toByte()
            LOG_TAG = String(tagBytes, Charsets.UTF_8)
            val keyBytes = ByteArray(1)
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (236 xor keyBytes[0].toInt()).toByte()
            LAST_RUN_KEY = String(keyBytes, Charsets.UTF_8)
        }

        /**
         * A getter, so each log call asks AppComponentHolder for the logger again rather than
         * caching it.
         */
        private val logger
            get() = AppComponentHolder.logger(LOG_TAG)
    }

    override fun startWork(): ListenableFuture<Result> {
        // WorkAction is one shared object, so every worker instance passes the same resolver.
        return CallbackToFutureAdapter.getFuture(WorkAction)
    }

    private object WorkAction : CallbackToFutureAdapter.Resolver<Result> {

        /**
         * Returns at once after launching; the value returned here serves only as the future's
         * debug label, while the result arrives later through completer.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {

            GlobalScope.launch(Dispatchers.IO) {
                logger.info(StringDecoder.decode(byteArrayOf(), 58))
                val entry = KvLite.instance.getEntry(LAST_RUN_KEY)
                val timeToday = Calendar.getInstance()
                // A missing entry or a zero count counts as a first run: the event is recorded and
                // the count is set to 1 without any time check.
                if (entry == null || entry.count == 0) {
                    logger.info("${StringDecoder.decode(byteArrayOf(), 38)}${entry?.count})")
                    EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 241))
                    KvLite.instance.putInt(LAST_RUN_KEY, 1)
                } else {
                    val timeLastRun = Calendar.getInstance().also {
                        it.timeInMillis = entry.timeMillis
                    }
                    // The earliest allowed next run is the calendar day after the entry's
                    // timeMillis at 01:00:01; a last run at 23:00 on day D gives 01:00:01 on D+1.
                    val timeMustRun = Calendar.getInstance().also {
                        it.timeInMillis = entry.timeMillis
                        it.add(Calendar.DAY_OF_MONTH, 1)
                        it.set(Calendar.HOUR_OF_DAY, 1)
                        it.set(Calendar.MINUTE, 0)
                        it.set(Calendar.SECOND, 1)
                        it.set(Calendar.MILLISECOND, 0)
                    }
                    logger.debug("${WorkScheduler.formatTime(timeLastRun)}${ByteStringDecoder.decode(byteArrayOf(), 253)}${WorkScheduler.formatTime(timeMustRun)}${ByteStringDecoder.decode(byteArrayOf(), 202)}${WorkScheduler.formatTime(timeToday)}")

                    // Strictly after: a run at 00:30 on D+1 in that example falls in the else
                    // branch and leaves the count unchanged.
                    if (timeToday.after(timeMustRun)) {
                        logger.info("${ByteStringDecoder.decode(byteArrayOf(), 190)}${entry.count}${ByteStringDecoder.decode(byteArrayOf(), 110)}${entry.count + 1})")
                        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 245))
                        KvLite.instance.putInt(LAST_RUN_KEY, entry.count + 1)
                    } else {
                        logger.error(StringDecoder.decode(byteArrayOf(), 221) + "${entry.count})")
                    }
                }
                // The work is reported successful on every path, before rescheduling, so the
                // worker finishes even if the scheduling below fails.
                completer.set(Result.success())

                //等次日一点再触发
                val nextTime = Calendar.getInstance().also {
                    // Today's date at 01:00:01; any milliseconds left over from getInstance
                    // remain.
                    it.set(
                        timeToday.get(Calendar.YEAR),
                        timeToday.get(Calendar.MONTH),
                        timeToday.get(Calendar.DAY_OF_MONTH),
                        1,
                        0,
                        1
                    )
                    // Pushing to tomorrow keeps the target in the future whenever this runs after
                    // 01:00:01 today.
                    it.add(Calendar.DAY_OF_MONTH, 1)
                }

                val remainMillis = nextTime.timeInMillis - System.currentTimeMillis()
                // The text splits whole seconds as hours = s/3600, minutes = s/60 − hours·60,
                // seconds = s − (s/60)·60; 43261 s shows as 12:1:1.
                logger.info(
                    "${ByteStringDecoder.decode(byteArrayOf(), 79)}${
                        WorkScheduler.formatTime(nextTime)
                    }${StringDecoder.decode(byteArrayOf(), 195)}${
                        (remainMillis / 1000).let {
                            it / 60
                        }.let {
                            it / 60
                        }.toString() + ":${
                            ((remainMillis / 1000).let {
                                it / 60
                            }.let {
                                it / 60
                            } * 60).let {
                                ((remainMillis / 1000).let { it / 60 } - it)
                            }
                        }:${
                            (remainMillis / 1000) - (remainMillis / 1000).let { it / 60 } * 60
                        }"
                    })"
                )
                // The delay passes as whole seconds; at 13:00:00 this is 43201.
                WorkScheduler.instance.scheduleAppAlive(remainMillis / 1000)

            }

            return LOG_TAG
        }

    }
}
