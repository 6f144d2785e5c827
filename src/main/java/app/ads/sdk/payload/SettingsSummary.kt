package app.ads.sdk.payload

import app.base.text.codec.strings.StringDecoder
import protect.strings.StringCipher

/**
 * 设置数据摘要类
 * 用于生成设置数据的字符串摘要
 */
class SettingsSummary(val settings: AdLog) {
    /**
     * 生成设置摘要字符串
     * 提取并格式化关键字段值，空值记为空串
     * 
     * @return 格式化的摘要字符串
     */
    override fun toString(): String {
        return buildString {
            append(StringCipher.decrypt(byteArrayOf(), 142))
            append(settings.name ?: "")
            append(StringDecoder.decode(byteArrayOf(), 224))
            append(settings.type ?: "")
            append(StringDecoder.decode(byteArrayOf(), 52))
            append(settings.source ?: "")
            append(StringDecoder.decode(byteArrayOf(), 110))
            append(settings.platform ?: "")
            append(',')
            append(StringCipher.decrypt(byteArrayOf(), 239))
            append(settings.placement ?: "")
            append(StringDecoder.decode(byteArrayOf(), 47))
            append(settings.status ?: "")
            append(',')
            append(StringCipher.decrypt(byteArrayOf(), 198))
            append(settings.code ?: "")
            append(StringDecoder.decode(byteArrayOf(), 83))
            append(settings.message ?: "")
            append(StringCipher.decrypt(byteArrayOf(), 133))
            append(settings.extra ?: "")
            append(')')
        }
    }
}
