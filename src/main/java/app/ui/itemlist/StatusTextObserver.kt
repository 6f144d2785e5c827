/*
 * Rewrites the fragment's status label only when a Result2 value has data exactly equal to true;
 * false or null leave the label unchanged. The text joins, in order, a decoded title, a
 * ByteStringDecoder result and a decoded suffix.
 */
package app.ui.itemlist

import androidx.lifecycle.Observer
import app.ad.functional.Result2
import app.util.codec.ByteStringDecoder

/** 状态为 true 时更新状态标签的文字 */
internal class StatusTextObserver<T>(private val fragment: ItemListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        if ((value as Result2<Boolean?>).data == true) {
            val statusText = fragment.binding.statusText
            // 逐字节异或还原字符串
            val titleBytes = byteArrayOf()
            for (i in 23 downTo 1) {
                titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
            }
            titleBytes[0] = (titleBytes[0].toInt() xor 217).toByte()
            val text = StringBuilder()
                .append(String(titleBytes, Charsets.UTF_8))
                .append(ByteStringDecoder.decode(byteArrayOf(), 224))
            val suffixBytes = byteArrayOf()
            // Same chained-XOR decoding as the title, here with last index 29 and a first-byte key
            // of 254.
            for (i in 29 downTo 1) {
                suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
            }
            suffixBytes[0] = (suffixBytes[0].toInt() xor 254).toByte()
            statusText.text = text.append(String(suffixBytes, Charsets.UTF_8)).toString()
        }
    }
}
