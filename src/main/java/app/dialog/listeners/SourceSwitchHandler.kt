package app.dialog.listeners

import com.mc.cpyr.lib_common.utils.Source
import guard.strings.StringDecoder
import app.debug.EventDispatcher
import app.util.crypto.strings.ByteStringDecoder

/**
 * 这是一个处理 Source 状态的对象
 */
object SourceSwitchHandler : (Source) -> Unit {
    /**
     * 根据 Source 的状态进行不同的处理
     * @param source 传入的 Source 状态
     */
    override fun invoke(source: Source) {
        // 按 Source 的序号分支处理
        when (source.ordinal) {
            1 -> EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 255))
            6 -> {
                EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 243))
            }
        }
    }
}
