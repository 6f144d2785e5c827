/*
 * Gson-mapped base for replies that carry an error code and message.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("errcode") open val errorCode: Int? = 0,
    @SerializedName("errmsg") open val errorMessage: String = "",
)
