/*
 * Rx mapping that returns a response's payload as a list, substituting an empty list for null
 * data.
 */
package app.comment.data

object ListUnwrapper : io.reactivex.rxjava3.functions.Function<ApiResponse<*>, List<*>> {
    override fun apply(comment: ApiResponse<*>): List<*> {
        return comment.data as List<*>? ?: emptyList<Any>()
    }
}
