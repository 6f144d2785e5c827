/*
 * Wraps a Gson-parsed response, with "res" going to result and "version" going to a private
 * string. Only the class itself or Gson's reflection can set result.
 */
package app.comment.data

import com.google.gson.annotations.SerializedName

class ResultHolder<T> {
    @SerializedName("res")
    var result: T? = null
        private set

    @SerializedName("version")
    private var version: String = ""
}
