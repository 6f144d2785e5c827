package app.platform.common.base.log.xlog

import java.io.FileFilter

/** The xlog log files. */
object LogFiles {
    @JvmField
    val filter = FileFilter { it.isFile && it.name.endsWith(".xlog") }
}
