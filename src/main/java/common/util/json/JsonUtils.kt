package common.util.json

import app.base.core.common.di.holder.AppComponentHolder

/** JSON to objects with the app's Gson. */
object JsonUtils {

    fun <T> fromJson(json: String?, type: Class<T>): T? = AppComponentHolder.baseAppComponent.gson().fromJson(json, type)

    fun <T> parseJson(json: String?, type: Class<T>): T = fromJson(json, type)!!
}
