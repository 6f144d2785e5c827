/*
 * Installs a process-wide uncaught exception handler that writes each crash, with device and app
 * details, to a timestamped log file. It then reports the crash to CrashLogger, forwards it to the
 * handler that was the default before, and kills the process. The installed flag keeps repeated
 * install calls from replacing the saved handler. saveCrashLog uses external app storage when the
 * state check passes or the storage is not removable, and internal files storage otherwise.
 */
package app.lifecycle.util

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.common.log.CrashLogger
import app.text.append.core.StringFormatter
import app.text.decode.core.bytes.ByteStringDecoder
import secure.strings.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

object CrashReporter {
    private var installed = false
    /**
     * The handler that was the default before install; CrashHandler forwards to it so that earlier
     * handler still sees the crash.
     */
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    init {
        // Decoded value is discarded.
        StringDecoder.decode(byteArrayOf(), 202)
    }

    fun install() {
        if (!installed) {
            // Saved before the replacement, so it can never be CrashHandler itself, which would
            // make the handler call itself.
            previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
            installed = true
        }
    }

    object CrashHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                saveCrashLog(thread, throwable)
                
                // The inner try keeps a CrashLogger failure from skipping the previous handler.
                try {
                    CrashLogger.logException(throwable, ByteStringDecoder.decode(byteArrayOf(), 20))
                } catch (e: Exception) {
                }

                // Forwarded after the file is written, so the log exists even if the previous
                // handler ends the process.
                previousHandler?.uncaughtException(thread, throwable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            
            // Runs even if logging threw, so the process never continues after an uncaught
            // exception; exitProcess(1) follows as a second step.
            Process.killProcess(Process.myPid())
            exitProcess(1)
        }
    }

    private fun saveCrashLog(thread: Thread, throwable: Throwable): Boolean {
        var csvWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        
        val logDir = if (StringDecoder.decode(byteArrayOf(), 195) == Environment.getExternalStorageState() ||
                !Environment.isExternalStorageRemovable()) {
            File(AppComponentHolder.baseAppComponent.application().getExternalFilesDir(""),
                StringDecoder.decode(byteArrayOf(), 242))
        } else {
            File(AppComponentHolder.baseAppComponent.application().filesDir,
                StringDecoder.decode(byteArrayOf(), 69))
        }
        
        // The mkdirs result is ignored; if the directory is still missing, opening the writer
        // throws and saveCrashLog returns false.
        if (!logDir.exists()) logDir.mkdirs()
        
        // The file name is built from the current time, so crashes at different times get separate
        // files; FileWriter opens in append mode, so a repeated name adds to the existing file.
        val timestamp = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 251), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        StringFormatter.appendDecoded(byteArrayOf(), 43, builder, timestamp)
        val logFile = File(logDir, StringFormatter.buildDecoded(byteArrayOf(), 206, builder))
        
        var success = false
        
        LogHelper.logInfo(ByteStringDecoder.decode(byteArrayOf(), 40),
            StringDecoder.decode(byteArrayOf(), 240) + logFile)
        
        try {
            csvWriter = BufferedWriter(FileWriter(logFile, true))
            printWriter = PrintWriter(csvWriter)
            
            printWriter.print(getDeviceInfo())
            throwable.printStackTrace(printWriter)
            printWriter.write(ByteStringDecoder.decode(byteArrayOf(), 10))
            
            // Set only after the device info, stack trace and trailer have all been written.
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing the BufferedWriter flushes its text to the file; the PrintWriter close then
            // closes the same stream again.
            csvWriter?.close()
            printWriter?.close()
        }
        
        return success
    }

    /**
     * Builds the model, manufacturer, OS release, SDK level, versionCode, versionName and current
     * date, joined by decoded separators, then passes the builder through
     * StringFormatter.buildDecoded. A NameNotFoundException from getPackageInfo propagates to
     * saveCrashLog's catch.
     */
    fun getDeviceInfo(): String {
        val pm = AppComponentHolder.baseAppComponent.application().packageManager
        val pi = pm.getPackageInfo(AppComponentHolder.baseAppComponent.application().packageName, PackageManager.GET_ACTIVITIES)
        
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 249))
            append(Build.MODEL).append(StringDecoder.decode(byteArrayOf(), 172))
            append(ByteStringDecoder.decode(byteArrayOf(), 123))
            append(Build.MANUFACTURER).append(StringDecoder.decode(byteArrayOf(), 183))
            append(ByteStringDecoder.decode(byteArrayOf(), 7))
            append(Build.VERSION.RELEASE)
            append(ByteStringDecoder.decode(byteArrayOf(), 56)).append(Build.VERSION.SDK_INT)
            append(ByteStringDecoder.decode(byteArrayOf(), 8))
            append(ByteStringDecoder.decode(byteArrayOf(), 9))
            append(pi.versionCode)
            append(ByteStringDecoder.decode(byteArrayOf(), 242))
            append(ByteStringDecoder.decode(byteArrayOf(), 156)).append(pi.versionName)
            append(StringDecoder.decode(byteArrayOf(), 137))
            append(ByteStringDecoder.decode(byteArrayOf(), 107))
            append(DateFormatter.formatDate(Date(), StringDecoder.decode(byteArrayOf(), 255)))
        }
        return StringFormatter.buildDecoded(byteArrayOf(), 142, builder)
    }
}
