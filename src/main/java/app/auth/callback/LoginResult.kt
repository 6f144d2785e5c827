package app.auth.callback

/** The outcome of a social sign-in step: [code] 1 is success; [message] says why it failed; [data] the user's fields. */
class LoginResult(val code: Int, val message: String?, private val data: Map<String, Any> = emptyMap()) {

    /** Copies the user's fields (token, open id, nickname, avatar ...) into [map]. */
    fun fillInto(map: MutableMap<String, Any>) {
        map.putAll(data)
    }

    override fun toString(): String = "LoginResult(code=$code, message=$message, data=$data)"
}
