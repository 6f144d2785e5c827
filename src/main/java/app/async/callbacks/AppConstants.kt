/*
 * Holds four short resource keys, each decoded once from a fixed byte array when the object is
 * first loaded, and returns ad loggers tagged with those keys. Every getter, property and alias
 * calls AppComponentHolder.Logger.adLogger again with one key, so no logger is kept here. Most of
 * the alias functions resolve through getLogDir. The @JvmField, @JvmStatic and @get:JvmName marks
 * let Java callers reach the same loggers without going through INSTANCE.
 */
package app.async.callbacks

import app.base.common.codec.bytes.ByteCipher
import app.base.core.common.di.holder.AppComponentHolder
import app.util.text.format.StringFormatter
import support.strings.StringDecoder

/**
 * 以固定密钥调用 [AppComponentHolder.Logger.adLogger] 的常量类。
 */
object AppConstants {

    /**
     * ByteCipher.decode is called on the array before the String is built from that same array,
     * and the String, as the lambda's last expression, becomes the key.
     */
    @JvmField
    val fileResourceKey: String = byteArrayOf(-84, -64).let { bytes ->
        ByteCipher.decode(bytes, 199)
        String(bytes, Charsets.UTF_8)
    }

    /**
     * The key is whatever StringFormatter.decodeString returns for this array, which is passed in
     * twice, with its fixed number and UTF-8.
     */
    @JvmField
    val tempResourceKey: String = byteArrayOf(-102, -10).let { bytes ->
        StringFormatter.decodeString(bytes, 239, bytes, Charsets.UTF_8)
    }

    @JvmField
    val logResourceKey: String = byteArrayOf(60, 84).let { bytes ->
        StringFormatter.decodeString(bytes, 87, bytes, Charsets.UTF_8)
    }

    @JvmField
    val cacheResourceKey: String = byteArrayOf(-87, -56).let { bytes ->
        StringFormatter.decodeString(bytes, 221, bytes, Charsets.UTF_8)
    }

    init {
        // 解码结果未被使用
        val bytes = byteArrayOf()
        ByteCipher.decode(bytes, 5)
        String(bytes, Charsets.UTF_8)
    }

    /**
     * 创建只含一个条目的映射，值为 [versionCode] 的字符串形式。
     */
    @JvmStatic
    fun createParamMap(versionCode: Int): Map<String, String> {
        // For versionCode 12 the map's one value is the string "12". The key comes from
        // StringDecoder.decode.
        return mapOf(StringDecoder.decode(byteArrayOf(), 106) to versionCode.toString())
    }

    fun getDataDir(): AppComponentHolder.Logger.TaggedLogger {
        return AppComponentHolder.Logger.adLogger(cacheResourceKey)
    }

    fun getLogDir(): AppComponentHolder.Logger.TaggedLogger {
        return AppComponentHolder.Logger.adLogger(logResourceKey)
    }

    fun getFilesDir(): AppComponentHolder.Logger.TaggedLogger {
        return AppComponentHolder.Logger.adLogger(fileResourceKey)
    }

    fun getTempDir(): AppComponentHolder.Logger.TaggedLogger {
        return AppComponentHolder.Logger.adLogger(tempResourceKey)
    }

    /** The ad logger under the log key. */
    @JvmStatic
    fun getInstance(): AppComponentHolder.Logger.TaggedLogger = getLogDir()

    @JvmStatic
    fun getCacheDir(): AppComponentHolder.Logger.TaggedLogger {
        return AppComponentHolder.Logger.adLogger(fileResourceKey)
    }

    /** The constants object itself, for callers that reach the loggers through it. */
    @get:JvmName("instanceObject")
    val instance: AppConstants
        get() = this

    /**
     * Each read calls getLogDir. The getter is renamed because its default JVM name, getLogger,
     * would clash with the static getLogger() below. The same holds for the other renamed getters.
     */
    @get:JvmName("loggerValue")
    val logger: AppComponentHolder.Logger.TaggedLogger
        get() = getLogDir()

    @JvmStatic
    fun logger(): AppComponentHolder.Logger.TaggedLogger = getLogDir()

    @JvmStatic
    fun getLogger(): AppComponentHolder.Logger.TaggedLogger = getLogDir()

    @JvmStatic
    fun adLogger(): AppComponentHolder.Logger.TaggedLogger = getLogDir()

    @JvmStatic
    fun getAdLogger(): AppComponentHolder.Logger.TaggedLogger = getLogDir()

    @get:JvmName("tempDirLogger")
    val tempDir: AppComponentHolder.Logger.TaggedLogger
        get() = getTempDir()

    @get:JvmName("cacheDirLogger")
    val cacheDir: AppComponentHolder.Logger.TaggedLogger
        get() = getCacheDir()

    @get:JvmName("filesDirLogger")
    val filesDir: AppComponentHolder.Logger.TaggedLogger
        get() = getFilesDir()
}
