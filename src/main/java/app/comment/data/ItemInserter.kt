/*
 * Inserts one received tab section into the owner's item list at a fixed index, then posts the new
 * list as a successful result.
 */
package app.comment.data

import app.repo.result.LoadResult as Resource
import app.shared.logging.core.impl.log.LogCenter
import io.reactivex.rxjava3.functions.Consumer

class ItemInserter<T>(
        val owner: PageLoader,
        val index: Int
) : Consumer<T> {
    override fun accept(t: T) {
        val tabSection = t as TabSection
        val logger = LogCenter.instance.logger()
        // XOR-chained bytes, decoded in place
        val bytes = byteArrayOf()
        for (i in 23 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (221 xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8))
        val state = owner.items.getValue()
        @Suppress("UNCHECKED_CAST")
        val items = state!!.data as List<TabSection>? ?: emptyList<TabSection>()
        val newItems = items.toMutableList().apply {
            // Only an index below the current size inserts, so with 3 items an index of 3 or more
            // leaves the list unchanged, and that unchanged copy is still posted.
            if (index < this.size)
                add(index, tabSection)
        }
        owner.items.postValue(Resource.Success(newItems))
    }
}
