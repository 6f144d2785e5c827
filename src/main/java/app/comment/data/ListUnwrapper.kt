package app.comment.data

object ListUnwrapper : OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.o000OO<ApiResponse<*>, List<*>> {
    override fun apply(comment: ApiResponse<*>): List<*> {
        return comment.data as List<*>? ?: emptyList<Any>()
    }
}
