package app.rpg.repository

import app.repo.result.LoadResult
import app.util.strings.ByteStringDecoder
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LoadResult<Any>>.loadCollection(repo: RpgRepository, id: Int) {
    val rows = repo.databaseLazy.value.dao.getByCategoryId(id)
    if (rows.isNotEmpty()) {
        emit(LoadResult.Success(rows))
    } else {
        emit(LoadResult.Error(ByteStringDecoder.decode(byteArrayOf(), 118)))
    }
}
