package app.comment.data

/** The lock-screen news load's report (ReportSink): its start, its end, and the events along it. */
interface ReportCallback {
    fun reportStart()

    fun reportSuccess()

    fun reportFailure()

    fun reportWarning()

    fun reportDebug(message: String)

    fun reportMessage(message: String)

    fun reportObject(obj: Any?)

    fun reportDetail(detail: Any?)
}
