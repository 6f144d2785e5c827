/*
 * ApiResponse whose payload is a ResultHolder of T; adds no members.
 */
package app.comment.data

class ListLiveData<T> : ApiResponse<ResultHolder<T>>()
