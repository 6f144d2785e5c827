package app.chat.model.group.source.request

import com.google.gson.Gson
import okio.ByteString.Companion.encodeUtf8

/** A red-packet request's fields as JSON. */
fun Any.toRequestParams(): String = Gson().toJson(this)

/** The `value` that RedPackApi sends: the JSON as Base64url, as the config requests send theirs. */
fun String.toSignParams(): String = encodeUtf8().base64Url()
