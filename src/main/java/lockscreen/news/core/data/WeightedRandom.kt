package lockscreen.news.core.data

import kotlin.random.Random

/** Picks one of its entries at random, each as likely as its weight. */
class WeightedRandom<T> {
    private val entries = ArrayList<Pair<Entry<T>, Int>>()

    fun add(entry: Entry<T>, weight: Int) {
        if (weight > 0) entries.add(entry to weight)
    }

    /** Throws when no entry has a weight. */
    fun pick(): T {
        val total = entries.sumOf { it.second }
        if (total <= 0) throw NoSuchElementException("no weighted entry")
        var at = Random.nextInt(total)
        for ((entry, weight) in entries) {
            if (at < weight) return entry.value
            at -= weight
        }
        return entries.last().first.value
    }

    class Entry<T>(val value: T)
}
