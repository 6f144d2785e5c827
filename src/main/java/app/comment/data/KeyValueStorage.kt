/*
 * Contract for string key-value persistence, where set may throw IOException.
 */
package app.comment.data

import java.io.IOException

interface KeyValueStorage {
    /**
     * 获取键对应的数据
     */
    fun get(key: String): String

    /**
     * 保存数据
     */
    @Throws(IOException::class)
    fun set(key: String, value: String)
}
