/*
 * Contract for choosing an index for an item from its position and value; it is contravariant in
 * T.
 */
package app.common.list

interface TypeIndexer<in T : Any> {
    fun indexOf(position: Int, item: T): Int
}
