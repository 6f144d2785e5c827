package app.framework.android.support.logging

/** Writes a debug line to the app's debug log (`app.log.DebugLog`). */
object DebugLog {
    fun log(line: String) = app.log.DebugLog.print(line)
}
