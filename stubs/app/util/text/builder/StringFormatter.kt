// Stand-in: string-builder helper of the obfuscated code (not served); appends plainly and mixes hashes.
package app.util.text.builder

object StringFormatter {
    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, value: Int, close: Char): String =
        builder.append(value).append(close).toString()

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: String, close: Char): String =
        builder.append(value).append(close).toString()

    @JvmStatic
    fun mixHash(value: String, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
