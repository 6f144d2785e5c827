package app.base.framework.kit.channel.reader.apk

import java.io.File
import java.util.zip.ZipFile

/** Reads the channel that the APK was packed for: the comment of the APK's zip archive. */
object ChannelReader {
    @JvmStatic
    fun readChannel(apkPath: String): String {
        if (!File(apkPath).isFile) return ""
        return ZipFile(apkPath).use { it.comment ?: "" }
    }
}
