package common.util.json

import app.base.core.common.di.holder.AppComponentHolder

/** JSON to objects with the app's Gson. */
object JsonUtils {

    fun <T> fromJson(json: String?, type: Class<T>): T? = AppComponentHolder.baseAppComponent.gson().fromJson(json, type)

    @Suppress("UNCHECKED_CAST")
    fun <T> parseList(json: String?, type: Class<T>): List<T>? =
        AppComponentHolder.baseAppComponent.gson().fromJson(json, com.google.gson.reflect.TypeToken.getParameterized(List::class.java, type).type) as List<T>?

    fun <T> parseJson(json: String?, type: Class<T>): T = fromJson(json, type)!!
}
