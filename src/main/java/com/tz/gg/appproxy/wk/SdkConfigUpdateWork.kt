/*
 * Runs as a WorkManager worker that starts a configuration refresh on the app proxy and then polls
 * the configuration state from a coroutine until it succeeds, fails or runs out of retries. The
 * returned future is set to success in every outcome. Each outcome schedules the next run through
 * ConfigWorkScheduler, so the periodic chain continues only through this rescheduling. The
 * companion object builds the log tags once, and the logger getter reads them.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.sdk.kinetic.config.store.ConfigHolder as AdConfigStore
import app.logging.AdLog
import app.debug.AppProxy
import core.proxy.app.runtime.work.ConfigWorkScheduler
import core.strings.codec.internal.xor.StringCipher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import support.text.StringDecoder

class SdkConfigUpdateWork(context: Context, parameters: WorkerParameters ) : ListenableWorker(context, parameters) {

    override fun onStopped() {
    }

    override fun startWork(): ListenableFuture<Result> {

        val future = CallbackToFutureAdapter.getFuture<Result> { completer ->
            if (AppProxy.started) {
                val sessionManager = AppProxy.getSessionManager()
                // Fills the zeroed buffer by chaining XOR from the last byte back to the first,
                // then sets byte 0, and logs the resulting text.
                val bytes = ByteArray(21)
                for (i in 20 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (82 xor bytes[0].toInt()).toByte()
                sessionManager.info(String(bytes, Charsets.UTF_8))
                // The outcome of this call is not returned here; it is read later through
                // getAppCfgState.
                AppProxy.configUpdater.update()
            }

            GlobalScope.launch {
                var retry = 10
                var ret = -1
                // Together with the next line, this gives the refresh 11 seconds before the first
                // check.
                delay(10_000)
                delay(1_000)
                // Stops early if the coroutine is cancelled or WorkManager has stopped this
                // worker.
                while (isActive && !isStopped) {
                    val cfg = AppProxy.getAppCfgState()
                    // 1: 失败, 0: 成功, -1: 尚未完成
                    ret = when {
                        cfg.isFailure -> {
                            1
                        }
                        cfg.isSuccess -> {
                            0
                        }
                        else -> {
                            -1
                        }
                    }
                    // With retry at 10 and the state always pending, the tenth check brings retry
                    // to 0 and breaks, after 9 one-second waits.
                    if (ret != -1 || --retry <= 0) {
                        break
                    }
                    //再等1秒
                    delay(1_000)
                }

                // Logs the retries that remain.
                logger.debug(StringCipher.decode(byteArrayOf(), 233) + retry)
                // Failure is tested before success, so 0 means success without failure.
                if (ret == 0) {
                    completer.set(Result.success())
                    val bytes = ByteArray(22)
                    for (i in 21 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (37 xor bytes[0].toInt()).toByte()
                    logger.info(String(bytes, Charsets.UTF_8))
                    ConfigWorkScheduler.schedule(
                        delay = 3600L
                    )
                } else {
                    // Failure and timeout both report success, and retrying is left to the
                    // rescheduling below.
                    completer.set(Result.success())
                    val bytes = ByteArray(22)
                    for (i in 21 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (70 xor bytes[0].toInt()).toByte()
                    // Appends ret, which is 1 or -1 here, inside parentheses.
                    logger.error(String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 2) + ret + ')')
                    // 尚无广告配置时缩短下次间隔
                    val delay = if (AdConfigStore.getInstance().adConfig == null) 15L else 1800L

                    // Uses 15 while no ad config is stored yet, otherwise 1800, versus 3600 after
                    // success.
                    ConfigWorkScheduler.schedule(
                        delay = delay
                    )
                }
            }

        }
        return future

    }

    companion object {

        @JvmField
        val logTag: String
        @JvmField
        val fullTag: String
        /**
         * Builds a logger from fullTag on each access.
         */
        private val logger: AdLog.AdLogger
            get() = AdLog.logger(fullTag)

        /**
         * logTag must be assigned before fullTag, because fullTag appends it.
         */
        init{
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (73 xor bytes[0].toInt()).toByte()
            logTag = String(bytes, Charsets.UTF_8)
            fullTag = StringCipher.decode(byteArrayOf(), 144) + SdkConfigUpdateWork.logTag
        }
    }

}
