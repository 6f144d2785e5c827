/*
 * Checks whether a remote host accepts a TCP connection on port 80 as a WorkManager worker, stores
 * the outcome in WorkScheduler.updateEnabled, and schedules the next check. The probe runs on an
 * IO coroutine and hands its result back through a CallbackToFutureAdapter completer. Both the
 * success and the failure path report Result.Success, so the worker itself never fails or retries;
 * any retry comes from the scheduleUpdate call.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.logging.AdLog
import app.base.common.support.diagnostics.logging.AdLogger
import app.work.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import com.textguard.bytes.core.decode.ByteStringDecoder
import com.toolkit.base.core.time.DelayUtils
import guard.strings.StringDecoder
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NetworkUpdate(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    companion object {
        // Decoded once when the class loads; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 140)
        }

        private val logger: AdLogger
            get() = AdLog.create(StringDecoder.decode(byteArrayOf(), 19))
    }


    override fun startWork(): ListenableFuture<Result> {
        // The value returned by this lambda only labels the future; the real result arrives later
        // through completer.set from the coroutine.
        return CallbackToFutureAdapter.getFuture { completer: CallbackToFutureAdapter.Completer<Result> ->
            GlobalScope.launch(Dispatchers.IO) {
                try {

                    val socket = Socket()
                    // soTimeout limits blocking reads, not connect; this connect call passes no
                    // timeout of its own.
                    socket.soTimeout = 5000
                    socket.connect(InetSocketAddress(StringDecoder.decode(byteArrayOf(57, 78, 57, 23, 117, 20, 125, 25, 108, 66, 33, 78, 35), 78), 80))
                    // connect returns only once connected and otherwise throws into the catch
                    // block.
                    val isAdConnect = socket.isConnected
                    socket.close()
                    logger.info(ByteStringDecoder.decode(byteArrayOf(), 60) + isAdConnect)
                    WorkScheduler.updateEnabled = isAdConnect

                } catch (e: Exception) {
                    // Any failure, such as an unresolved host or a refused connection, clears the
                    // flag and asks for an earlier next check (1500) than the normal path does.
                    logger.error(StringDecoder.decode(byteArrayOf(), 250))
                    WorkScheduler.updateEnabled = false
                    // The work is completed before the next run is scheduled, so the current run
                    // finishes whether or not scheduling succeeds.
                    completer.set(Result.Success())
                    WorkScheduler.scheduleUpdate(1500)
                    return@launch
                }
                completer.set(Result.Success())
                WorkScheduler.scheduleUpdate(DelayUtils.calcSecondDelay(60))
            }
            // Tag shown in the future's toString
            StringDecoder.decode(byteArrayOf(), 112)
        }
    }
}
