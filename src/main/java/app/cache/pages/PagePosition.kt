/*
 * Holds a row and column pair, compared by value as a data class.
 */
package app.cache.pages

data class PagePosition(
    val row: Int,
    val column: Int,
)
