/*
 * Unwraps the list from an API response, calls parseDerivedFields on each item and returns that
 * list; a null data or result gives an empty list.
 */
package app.comment.data

import io.reactivex.rxjava3.functions.Function

object ItemListMapper : Function<ListLiveData<List<Comment>>, List<Comment>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(data: ListLiveData<List<Comment>>): List<Comment> {
        data.data?.let { holder ->
            holder.result?.let { list ->
                list.forEach { it.parseDerivedFields() }
                return list
            }
        }
        return emptyList()
    }
}
