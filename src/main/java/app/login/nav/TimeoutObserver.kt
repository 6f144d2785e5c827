/*
 * Tries a checked session start on every emitted value, null included; the value itself is never
 * read.
 */
package app.login.nav

import androidx.lifecycle.Observer
import app.util.text.codec.bytes.ByteStringDecoder

// 数值变化时尝试创建会话（会先检查广告与配置状态）
class TimeoutObserver<T>(val manager: SessionManager) : Observer<Long?> {
    override fun onChanged(t: Long?) {
        manager.startSession(ByteStringDecoder.decode(byteArrayOf(), 118), false)
    }
}
