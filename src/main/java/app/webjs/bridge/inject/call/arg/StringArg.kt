package app.webjs.bridge.inject.call.arg

import org.json.JSONObject

/** A string argument, quoted for JS. */
class StringArg(val value: String) : JsArg {
    override fun toJs(): String = JSONObject.quote(value)
}
