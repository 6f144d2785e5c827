package com.tz.gg.pipe

/**
 * A failure of the ad pipe, with the code of the step that failed.
 */
class AdsException(val code: Int, message: String?) : Exception(message)
