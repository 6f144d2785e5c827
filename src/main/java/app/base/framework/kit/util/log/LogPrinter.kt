package app.base.framework.kit.util.log

import android.content.Context
import android.util.Log
import app.logging.LogWriter
import app.shared.logging.core.impl.log.LogCenter

/**
 * The log printer set up at the start: prints the log center's lines through android.util.Log, each tag after the
 * process mark [tag]; debug and verbose lines only in a debug build. Running it makes it the log center's printer.
 */
class LogPrinter(val context: Context, val tag: String, val debug: Boolean) : LogWriter, Runnable {

    override fun run() {
        LogCenter.instance.printer = this
    }

    override fun println(priority: Int, tag: String, msg: String, tr: Throwable?) {
        if (priority < Log.INFO && !debug) return
        Log.println(priority, this.tag + tag, if (tr == null) msg else msg + '\n' + Log.getStackTraceString(tr))
    }
}
