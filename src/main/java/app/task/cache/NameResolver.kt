/*
 * Forwards raw names to the AliasTable lookup, so unmapped names come back unchanged.
 */
package app.task.cache

internal object NameResolver {
    @JvmStatic
    fun resolve(raw: String): String = AliasTable.resolve(raw)
}
