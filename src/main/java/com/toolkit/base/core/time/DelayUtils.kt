package com.toolkit.base.core.time

object DelayUtils {
    /** The delay, in seconds, of a job to run again [seconds] seconds from now. */
    @JvmStatic
    fun calcSecondDelay(seconds: Int): Long = seconds.toLong()
}
