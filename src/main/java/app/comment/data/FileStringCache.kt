/*
 * Stores string values as files under a subdirectory of the app's files directory, one file per
 * key. getEntry hands out one Entry per key through a 16-slot LRU cache, and get and set both go
 * through it. Reads and writes lock the same Entry, so they do not interleave for a cached key.
 */
package app.comment.data

import android.content.Context
import android.util.LruCache
import app.security.StringDecoder
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

class FileStringCache(context: Context) : KeyValueStorage {
    private val context: Context = context.applicationContext
    private val cache: LruCache<String, Entry?> = LruCache<String, Entry?>(16)

    @Throws(NoSuchElementException::class)
    override operator fun get(key: String): String {
        // Any failure, including a missing file, is rethrown as NoSuchElementException and the
        // original exception is dropped.
        try {
            return getEntry(key).readText()
        } catch (e: Exception) {
            throw NoSuchElementException(StringDecoder.decode(byteArrayOf(), 169))
        }
    }

    private fun getEntry(key: String): Entry {
        // Locking the cache makes concurrent first lookups of one key share a single Entry; the
        // storage directory is created only on a cache miss.
        synchronized(cache) {
            var entry: Entry? = cache.get(key)
            if (entry == null) {
                val cacheRoot = File(context.getFilesDir(), StringDecoder.decode(byteArrayOf(), 111))
                if (!cacheRoot.exists()) {
                    cacheRoot.mkdirs()
                }
                entry = Entry(cacheRoot, key)
                cache.put(key, entry)
            }
            return entry
        }
    }

    @Throws(IOException::class)
    override fun set(key: String, value: String) {
        val entry = getEntry(key)
        // Holding the Entry's monitor matches readText's @Synchronized lock, so a write cannot
        // overlap a read of the same Entry.
        synchronized(entry) {
            if (!entry.getFile().exists()) entry.getFile().createNewFile()
            // okio's File.sink defaults to non-append mode, so each set replaces the file's
            // previous contents.
            entry.getFile().sink().buffer().use(fun(sink: BufferedSink) {
                sink.writeUtf8(value)
            })
        }
    }

    private class Entry(file: File, key: String) {
        private val file: File
        private val key: String
        private val fileLazy: Lazy<File>

        init {
            this.file = file
            this.key = key

            // The file path under the storage directory is built on first use and reused
            // afterwards.
            fileLazy = lazy<File> {
                File(file, key)
            }
        }

        @Synchronized
        @Throws(IOException::class)
        fun readText(): String {
            if (!getFile().exists()) {
                throw IOException(StringDecoder.decode(byteArrayOf(), 89) + key + "]")
            }

            // An empty file returns "" instead of throwing, so a stored empty string reads back as
            // "".
            if (getFile().length() > 0) {
                val stringValue: String? = getFile().source().buffer().use(fun(it: BufferedSource): String? {
                    return it.readUtf8()
                })
                if (!stringValue.isNullOrEmpty()) {
                    return stringValue
                }
            }

            return ""
        }

        fun getFile(): File {
            return fileLazy.value
        }
    }
}
