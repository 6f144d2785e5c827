package app.tabs.host

import app.logging.AdLog
import app.util.strings.cipher.internal.TextCipher

/**
 * 日志类
 */
object DefaultTabName : AdLog() {
    @JvmField
    val instance: DefaultTabName = this

    override fun getTag(): String = name

    /**
     * 工具名称
     * 可外部配置名称
     */
    var name: String = TextCipher.decode(byteArrayOf(), 108)

    /** The home-screen widget logs under this module's tag. */
    val WIDGET: AdLog
        get() = this
}
