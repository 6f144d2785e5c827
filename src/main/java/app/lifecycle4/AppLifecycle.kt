/*
 * Hooks into activity lifecycle events: every resume runs a ResumeMainTask, and an activity
 * destroyed while no activity is started runs a LogDumpTask. The dump task is gated by a Throttle
 * and then copies log files on an IO coroutine from the app's files directory into a logs folder
 * under the external cache. The copy needs a fixed order: flush the xlog appender, take the Logger
 * write lock, close the appender, copy, run Logger.afterFlush, then unlock. Elapsed time is logged
 * at the end.
 */
package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.impl.Throttle
import app.core.runtime.activity.ActivityCounter
import app.core.runtime.tasks.ResumeMainTask
import app.guard.text.codec.impl.ByteStringDecoder
import app.base.core.common.di.holder.AppComponentHolder
import app.platform.common.base.log.xlog.LogFiles
import app.base.log.Logger
import com.tencent.mars.xlog.Log
import guard.strings.StringDecoder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class AppLifecycle : Application.ActivityLifecycleCallbacks {
    @JvmField
    val resumeTask = ResumeMainTask()

    @JvmField
    val logDumpTask = LogDumpTask()

    override fun onActivityCreated(
            activity: Activity, bundle: Bundle?)
    {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A started count of zero means no activity is in front, so the dump only happens when the
        // last visible screen is torn down; a destroy behind another started activity skips it.
        if (ActivityCounter.get().startedCount.get() == 0) {
            logDumpTask.run()
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Runs on every resume, with no gating here.
        resumeTask.run()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    class LogDumpTask : Runnable {

        /**
         * One throttle per LogDumpTask instance, so refusals carry across calls to run.
         */
        @JvmField
        val idleDetector = Throttle()

        override fun run() {
            // 60_000 ms, one minute, is the value passed to tryAcquire.
            val timeoutMs = 60_000L
            // The throttle returns -1 when the dump is refused
            if (idleDetector.tryAcquire(timeoutMs) != -1L) {
                // run returns at once, and the file work happens off the main thread in a scope
                // not tied to any activity.
                GlobalScope.launch(Dispatchers.IO) {
                    val info = StringDecoder.decode(byteArrayOf(), 244)
                    val startMs = System.currentTimeMillis()

                    val ctx = AppComponentHolder.baseAppComponent.context

                    val appDir = ctx.filesDir.resolve("")
                    val xlogDir = File(ctx.externalCacheDir, "logs")
                    val destDir = xlogDir.resolve("").apply {
                        if (!exists()) mkdirs()
                    }

                    // Also catches a failed mkdirs; the dump is then skipped, but the elapsed time
                    // is still logged below.
                    if (!destDir.exists() || !destDir.isDirectory) {
                        System.out.println("Dump xlog error. 'd' dir not found")
                    } else {
                        // Flushes buffered entries to disk so the copies include them.
                        Log.appenderFlushSync(true)

                        val files = appDir.listFiles(LogFiles.filter)
                        if (!files.isNullOrEmpty()) {
                            // Holding the write lock blocks any code taking implLock's read lock
                            // while the appender is closed and files are copied.
                            val lock = Logger.run{ implLock.writeLock().apply { lock() } }
                            try {
                                Log.appenderClose()
                                try {
                                    // Copy every log file that is missing or newer than its copy
                                    files.forEach { src ->
                                        val dest = destDir.resolve(src.name)
                                        // For example, a copy stamped 1000 with a source stamped
                                        // 2000 is overwritten, while equal stamps skip the file.
                                        if (!dest.exists() || dest.lastModified() < src.lastModified()) {
                                            try {
                                                var input: BufferedSource? = null
                                                var out: BufferedSink? = null
                                                try {
                                                    input = src.source().buffer()
                                                    out = dest.sink().buffer()
                                                    // writeAll drains the source until it is exhausted.
                                                    out.writeAll(input)
                                                    out.flush()
                                                } finally {
                                                    // Both streams are closed even if writeAll throws;
                                                    // either is null if opening it failed.
                                                    input?.close()
                                                    out?.close()
                                                }
                                            } catch (e: IOException) {
                                                // A failure on one file is printed and the loop
                                                // moves on to the next file.
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } finally {
                                    // Runs even if the copy loop throws, and always before the
                                    // lock is released; a null hook does nothing.
                                    Logger.afterFlush?.run()
                                }
                            } finally {
                                lock.unlock()
                            }
                        }
                    }

                    // The measured time covers the whole dump, including the error branch.
                    val endMs = System.currentTimeMillis()
                    Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 125))
                            .info("[${info}${ByteStringDecoder.decode(byteArrayOf(), 241)}${endMs - startMs}${StringDecoder.decode(byteArrayOf(), 241)}")
                }
            }
        }
    }
}
