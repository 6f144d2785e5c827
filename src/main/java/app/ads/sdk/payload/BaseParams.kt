package app.ads.sdk.payload

import app.base.text.codec.strings.StringDecoder
import protect.strings.StringCipher

/**
 * 基础参数类
 * 保存固定的参数表和参数缓存
 */
abstract class BaseParams {
    /**
     * 参数查找表（键值映射）
     */
    val pairs: LinkedHashMap<String, String> = linkedMapOf(
        StringCipher.decrypt(byteArrayOf(), 136) to StringCipher.decrypt(byteArrayOf(), 126),
        StringCipher.decrypt(byteArrayOf(), 243) to StringDecoder.decode(byteArrayOf(), 74),
        StringCipher.decrypt(byteArrayOf(), 74) to StringDecoder.decode(byteArrayOf(), 203),
        StringCipher.decrypt(byteArrayOf(), 81) to StringDecoder.decode(byteArrayOf(), 223)
    )
    
    /**
     * 参数缓存，lookup 从这里取值
     */
    val cache = HashMap<String, String>()
    
    /**
     * 参数查找表的键列表
     */
    val keys: List<String> = pairs.keys.toList()

    /**
     * 查询参数值
     * @param key 参数键
     * @return 缓存中的非空值，没有时返回默认值
     */
    fun lookup(key: String): String {
        return cache[key]?.takeIf { it.isNotEmpty() } ?: StringCipher.decrypt(byteArrayOf(), 227)
    }
}
