package app.comment.data

import oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo

class ResultHolder<T> {
    @oOoo00Oo("res")
    var result: T? = null
        private set

    @oOoo00Oo("version")
    private var version: String = ""
}
