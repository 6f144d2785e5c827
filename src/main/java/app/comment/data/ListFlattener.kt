package app.comment.data

import io.reactivex.rxjava3.functions.Function

/**
 * Pulls the item list out of a response, preparing each item; yields an empty list when there is none.
 */
object ListFlattener : Function<Any?, Any?> {

    override fun apply(obj: Any?): Any {
        val result = (obj as ResponseEnvelope<*>).result() as ResultHolder<*>?
        if (result != null) {
            val data = result.items() as List<ArticleItem>?
            if (data != null) {
                for (item in data) {
                    item.prepare()
                }
                return data
            }
        }
        return emptyList<ArticleItem>()
    }
}
