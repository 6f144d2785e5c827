package app.debug

import kotlin.random.Random

/**
 * Picks one of its entries at random, each with the chance of its weight among the sum of all weights.
 */
class WeightedPicker<T> {

    /** A value to pick; [weight] is the weight it was added with. */
    class Entry<T>(val value: T) {
        var weight: Int = 0

        override fun toString(): String = "Entry(value=$value, weight=$weight)"
    }

    private val entries = ArrayList<Entry<T>>()

    fun add(entry: Entry<T>, weight: Int) {
        entry.weight = weight
        entries.add(entry)
    }

    fun addEntry(entry: Entry<T>, weight: Int) = add(entry, weight)

    /** One entry, chosen by weight; throws when there is nothing to pick from. */
    fun pick(): Entry<T> {
        val total = entries.sumOf { maxOf(it.weight, 0) }
        if (entries.isEmpty() || total <= 0) throw IllegalStateException("no entry to pick")
        var r = Random.nextInt(total)
        for (entry in entries) {
            val w = maxOf(entry.weight, 0)
            if (r < w) return entry
            r -= w
        }
        return entries.last()
    }

    fun next(): Entry<T> = pick()

    fun pickWeighted(): Entry<T> = pick()

    fun pickValue(): T = pick().value
}
