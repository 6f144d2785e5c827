package app.auth.model

import com.google.gson.annotations.SerializedName as oOoo00Oo

open class BaseResponse(
    @oOoo00Oo("errcode") open val errorCode: Int? = 0,
    @oOoo00Oo("errmsg") open val errorMessage: String = "",
)
