package app.webjs.bridge.inject.call.arg

/** An argument of a JS call, written as JS source. */
interface JsArg {
    fun toJs(): String
}
