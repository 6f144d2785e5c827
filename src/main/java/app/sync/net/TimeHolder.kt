package app.sync.net

/** The time the review-period checks count from: the app's first start, which App sets at each start; 0 until then. */
class TimeHolder private constructor() {
    var timestamp: Long = 0L

    companion object {
        val instance = TimeHolder()
    }
}
