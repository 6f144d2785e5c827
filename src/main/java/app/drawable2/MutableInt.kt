/*
 * Holds a mutable Int that successive buildDrawable calls share as a counter.
 */
package app.drawable2

internal class MutableInt(var value: Int)
