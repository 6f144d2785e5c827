/*
 * Gson-mapped response envelope holding an error code and an optional typed payload.
 */
package app.comment.data

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {
    @SerializedName("errno")
    private var errno = -1

    @SerializedName("data")
    val data: T? = null
}
