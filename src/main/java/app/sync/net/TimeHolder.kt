package app.sync.net

/** The time the review-period checks count from; 0 while no source has given it. */
class TimeHolder private constructor() {
    var timestamp: Long = 0L

    companion object {
        val instance = TimeHolder()
    }
}
