package app.comment.data

import com.google.gson.annotations.SerializedName as oOoo00Oo

class ResultHolder<T> {
    @oOoo00Oo("res")
    var result: T? = null
        private set

    @oOoo00Oo("version")
    private var version: String = ""
}
