/*
 * Declares a contract over Message2 records for lookups by name, tag, read state, id, page or
 * range, a current item, a random index, counting and bulk saving.
 */
package app.page.dao

import app.exchange.payload.Message2

interface SessionApi {
    fun findByName(name: String): List<Message2>
    fun findByTag(tag: String): List<Message2>
    fun findRead(tag: String, readState: Int): List<Message2>
    fun findById(id: Int): List<Message2>
    fun findPage(tag: String, page: Int): List<Message2>
    fun getCurrent(): Message2
    fun randomIndex(min: Int, max: Int): Int
    fun findRange(tag: String, from: Int, to: Int): List<Message2>
    fun countMatching(vararg items: Message2): Int
    fun saveAll(vararg items: Message2)
}
