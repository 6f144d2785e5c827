/*
 * A TypeIndexer that ignores its inputs and always returns 0, so every item maps to the first
 * type.
 */
package app.common.list

internal class DefaultTypeIndexer<in T : Any> : TypeIndexer<T> {
    override fun indexOf(position: Int, item: T): Int {
        return 0
    }
}
