/*
 * Builds a cache path under external storage from decoded path segments and the package name, and
 * creates that directory. If the storage root is empty, the directory part is empty and only
 * decoded segments remain.
 */
package app.cache

import app.debug.AppProxy
import app.text.StringFormatter
import java.io.File
import lib.strings.StringDecoder

class CacheDirs {

    companion object {
        @JvmField
        val EMPTY : CacheDirs? = null

        @JvmStatic
        val cachePath2 : String
            get() {
                val packageName = AppProxy.getPackageName()
                val rootPath = FileUtils.getExternalStoragePath()
                // An empty root leaves appDir empty instead of a path that starts with a
                // separator.
                val appDir = if (rootPath.length > 0) {
                    val builder = StringFormatter.builderOf(rootPath).append(File.separatorChar)
                        .append(StringDecoder.decode(byteArrayOf(), 87)).append(File.separatorChar)
                    StringFormatter.appendDecoded(byteArrayOf(), 189, builder)
                } else {
                    ""
                }

                val builder = StringFormatter.builderOf(
                    if (appDir.length > 0) StringFormatter.builderOf(appDir).append(File.separatorChar).append(packageName).toString()
                    else ""
                )
                val result = StringFormatter.appendDecoded(byteArrayOf(), 194, builder)
                val oCacheDir = File(result)
                // The mkdirs result is not checked, so the returned path may still be missing.
                if (!oCacheDir.exists()) {
                    oCacheDir.mkdirs()
                }

                // The returned path is the created directory plus one more decoded segment, which
                // is not created here.
                val sb2 = StringFormatter.builderOf(result)
                return StringFormatter.appendDecoded(byteArrayOf(), 201, sb2)
            }
    }
}
