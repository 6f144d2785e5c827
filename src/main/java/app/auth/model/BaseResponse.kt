package app.auth.model

import oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo

open class BaseResponse(
    @oOoo00Oo("errcode") open val errorCode: Int? = 0,
    @oOoo00Oo("errmsg") open val errorMessage: String = "",
)
