package app.repo.result

/**
 * The outcome of a load: its value, an error message, or the progress while it runs.
 */
sealed class LoadResult<out T> {
    data class Success<out T>(val value: T) : LoadResult<T>()

    data class Error(val message: String?) : LoadResult<Nothing>()

    data class Failure(val message: String?, val retry: Boolean = false) : LoadResult<Nothing>()

    data class Loading(val progress: Int = 0) : LoadResult<Nothing>()

    fun isSuccess(): Boolean = this is Success

    fun isError(): Boolean = this is Error || this is Failure

    fun isLoading(): Boolean = this is Loading

    /** A success that carries no data: null or an empty collection. */
    fun isEmpty(): Boolean = this is Success && (value == null || (value as? Collection<*>)?.isEmpty() == true)

    val data: T?
        get() = (this as? Success)?.value

    val error: String?
        get() = when (this) {
            is Error -> message
            is Failure -> message
            else -> null
        }

    companion object {
        /** An error result with [message]. */
        operator fun invoke(message: String?): LoadResult<Nothing> = Error(message)
    }
}
