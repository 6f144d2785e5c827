/*
 * Carries a status code, optional message and optional typed payload.
 */
package app.ad.functional

data class Result2<T>(
    var code: Int,
    var message: String? = null,
    var payload: T? = null,
) {
    fun isSuccess() = code == 0

    companion object
}
