package app.cache.pages

import android.content.Context
import java.util.concurrent.Callable
import app.base.util.info.AppInfoUtils

/**
 * Looks up the string stored under [key], falling back to [defaultValue] when none is found.
 */
class StringLoader(val context: Context, val key: String, val defaultValue: String) : Callable<String> {
    override fun call(): String {
        return AppInfoUtils.getString(context, key, defaultValue)
            ?: defaultValue
    }
}
