/*
 * Declares a download service obtainable through ARouter, plus a value type that pairs a task id
 * with its URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import com.codec.bytes.text.impl.ByteStringDecoder
import com.codec.format.text.StringFormatter
import support.strings.StringDecoder

interface IDownloader : IProvider {

    fun download(url:String)

    /**
     * Two tasks are equal only when both the id and the URL match.
     */
    class DownloadTask(val taskId:Int, val url:String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is DownloadTask) {
                other as DownloadTask
                if (taskId == other.taskId && url == other.url) return true
            }
            return false
        }

        override fun hashCode(): Int {
            var result = taskId
            // Combines the id and the URL hash with the usual 31 multiplier, consistent with
            // equals; for example, id 2 and URL hash 5 give 67.
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 164)).append(taskId)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 5)).append(url)
            return StringFormatter.build(byteArrayOf(), 158, builder)
        }
    }
}
