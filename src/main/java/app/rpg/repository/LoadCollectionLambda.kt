/*
 * Emits the Message2 rows the rpg DAO finds for id as Success, or an Error with a decoded message
 * when no row matches.
 */
package app.rpg.repository

import app.exchange.payload.Message2
import app.repo.result.LoadResult
import app.util.strings.ByteStringDecoder
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LoadResult<List<Message2>>>.loadCollection(repo: RpgRepository, id: Int) {
    val rows = repo.databaseLazy.value.rpgDao().findById(id)
    if (rows.isNotEmpty()) {
        emit(LoadResult.Success(rows))
    } else {
        emit(LoadResult.Error(ByteStringDecoder.decode(byteArrayOf(), 118)))
    }
}
