/*
 * Builds a tag-to-state map when constructed. It decodes a config key, reads a JSON string list
 * from SessionManager under that key, and marks each entry of tags with one of two states
 * depending on whether the list contains it. toString then renders every tag as its display name,
 * or the tag itself, paired with a status chosen by comparing hasFlag with a decoded value.
 */
package app.ads.sdk.payload

import app.config.online.SessionManager
import common.util.json.JsonUtils as JsonUtil
import java.util.Locale

// 中文类名：标签映射（归属：app.ads.sdk）
class TagMap : AdPayloadBase() {
    init {
        // 配置键以字节数组存放，运行时逐字节异或还原
        val bs = byteArrayOf()
        var i1 = 16
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (245 xor bs[0].toInt()).toByte()
        val k = String(bs, Charsets.UTF_8)

        // 读取配置中的 JSON 字符串数组并统一转小写
        val owned = SessionManager.lookup(k)
            .takeIf { it.isNotEmpty() }
            ?.let { json ->
                JsonUtil.parseList(json, String::class.java)?.map { it.lowercase(Locale.getDefault()) }
            }
            ?: listOf()

        // A blank lookup or a null parse result leaves owned empty, so every tag then gets the
        // second state; entries were lowercased, so tags are matched against lowercase forms.
        for (tag in tags) {
            val state = if (owned.contains(tag)) {
                o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 170)
            } else {
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 43)
            }
            flags[tag] = state
        }
    }

    override fun toString(): String =
        tags.joinToString(transform = { name ->
            val display = displayNames[name] ?: name
            val status = if (hasFlag(name) == o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 53)) {
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 100)
            } else {
                o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 196)
            }
            display + ':' + status
        })
}
