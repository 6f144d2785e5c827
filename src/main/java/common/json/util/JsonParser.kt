package common.json.util

import com.google.gson.Gson

/** Parses JSON text into a class; text that does not parse gives null. */
object JsonParser {

    private val gson = Gson()

    fun <T> parse(json: String?, cls: Class<T>): T? = try {
        gson.fromJson(json, cls)
    } catch (e: Exception) {
        null
    }
}
