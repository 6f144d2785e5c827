/*
 * Formats messages as "msg,branch" and passes them to the shared AndroidLogger at four priorities.
 * Only info and error use this class's overridable tag.
 */
package app.logging

import android.util.Log
import app.cache.LogTagHolder
import app.ad.action.FallbackConfig
import app.util.codec.string.decode.ByteStringDecoder

open class ConsoleFragment {
    open var tag: String = ByteStringDecoder.decode(byteArrayOf(), 96)

    fun info(msg: String, branch: String = "", e: Throwable? = null) {
        // With the default branch the message gets a trailing comma, so info("load") writes
        // "load,".
        AndroidLogger.instance.println(Log.INFO, tag, "$msg,$branch", null)
    }

    fun error(msg: String, branch: String = "", e: Throwable? = null) {
        AndroidLogger.instance.println(Log.ERROR,tag, "$msg,$branch", null)
    }

    fun debug(msg: String, branch: String = "", e: Throwable? = null) {
        // Uses a tag from LogTagHolder instead of this instance's tag.
        AndroidLogger.instance.println(Log.DEBUG, LogTagHolder.tag2, "$msg,$branch", null)
    }

    fun warn(msg: String, branch: String = "", e: Throwable? = null) {
        // Uses FallbackConfig's tag instead of this instance's tag.
        AndroidLogger.instance.println(Log.WARN, FallbackConfig.tag, "$msg,$branch", null)
    }
}
