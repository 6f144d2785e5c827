package app.cache

import android.content.Context
import okio.ByteString.Companion.encodeUtf8
import java.io.File

/** Files cached under the app's cache folder, named by the MD5 of their key. */
class FileCache {

    fun md5(key: String): String = key.encodeUtf8().md5().hex()

    fun getCacheDir(context: Context): File = context.cacheDir

    companion object {
        @JvmStatic
        val instance = FileCache()
    }
}
