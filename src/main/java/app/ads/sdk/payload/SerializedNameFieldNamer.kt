/*
 * Gson naming strategy that picks a field's serialized name from its MappedName annotations. Each
 * annotation value is tried first against a fixed lookup table, then against online config through
 * ConfigHolder, then against three more fixed tables, and the first non-null result wins. A field
 * with no annotation that resolves keeps its Java field name. The private helper rebuilds each
 * table value from a byte array.
 */
package app.ads.sdk.payload

import app.config.online.ConfigHolder
import app.util.text.codec.strings.ByteStringDecoder
import com.google.gson.FieldNamingStrategy
import crypt.text.StringDecoder
import java.lang.reflect.Field
import app.ads.sdk.payload.LookupName as MappedName

class SerializedNameFieldNamer : FieldNamingStrategy {
    override fun translateName(field: Field): String {
        // 检查字段上的 MappedName 注解，按其值映射出序列化名称
        field.declaredAnnotations.filterIsInstance<MappedName>().forEach { mappedName ->
            val name = mappedName.value

            // Entries here take precedence over ConfigHolder, so a name matched here ignores
            // online config.
            val temp = when (name) {
                ByteStringDecoder.decode(byteArrayOf(), 205) -> unchain(byteArrayOf(), 12, 68)
                ByteStringDecoder.decode(byteArrayOf(), 128) -> unchain(byteArrayOf(), 10, 152)
                StringDecoder.decode(byteArrayOf(111), 12) -> unchain(byteArrayOf(), 9, 174)
                StringDecoder.decode(byteArrayOf(74), 46) -> unchain(byteArrayOf(), 10, 197)
                else -> null
            }

            // Each later stage runs only when every earlier one gave null. A name with no match in
            // any stage leaves resolved null.
            val resolved = temp ?: ConfigHolder.getConfig(name) ?: when (name) {
                StringDecoder.decode(
                    byteArrayOf(
                        28,
                        45
                    ), 115
                ) -> unchain(byteArrayOf(), 13, 175)

                StringDecoder.decode(
                    byteArrayOf(
                        -36,
                        -19
                    ), 172
                ) -> unchain(byteArrayOf(), 8, 145)

                ByteStringDecoder.decode(
                    byteArrayOf(),
                    196
                ) -> {
                    unchain(byteArrayOf(), 8, 51)
                }

                else -> {
                    null
                }
            } ?: when (name) {
                ByteStringDecoder.decode(byteArrayOf(), 64) -> unchain(byteArrayOf(), 10, 140)
                ByteStringDecoder.decode(byteArrayOf(), 155) -> unchain(byteArrayOf(), 6, 136)
                else -> null
            } ?: when (name) {
                ByteStringDecoder.decode(byteArrayOf(), 226) -> unchain(byteArrayOf(), 7, 7)
                ByteStringDecoder.decode(byteArrayOf(), 235) -> unchain(byteArrayOf(), 8, 220)
                else -> null
            }

            // An unresolved annotation does not end the search. The next MappedName annotation, if
            // there is one, is tried.
            if (resolved != null) {
                return resolved
            }
        }

        // 没有可映射的注解时，使用字段名称
        return field.name
    }

    // 从末尾起每个字节与前一字节异或还原，首字节再与 key 异或
    private fun unchain(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // The loop walks downward so that each XOR uses the previous byte before that byte is
        // changed. For bytes 1,3,7 with lastIndex 2 and key 5, the result is 4,2,4.
        for (i in lastIndex downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
