package app.comment.data

import io.reactivex.rxjava3.functions.Function

object ItemListMapper : Function<ListLiveData<Any>, List<Comment>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(data: ListLiveData<Any>): List<Comment> {
        data.getData()?.let { holder ->
            (holder.result as List<Comment>?)?.let { list ->
                list.forEach { it.parseDerivedFields() }
                return list
            }
        }
        return emptyList()
    }
}
