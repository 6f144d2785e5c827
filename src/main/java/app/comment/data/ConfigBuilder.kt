/*
 * Mutable settings holder pairing a Context and CardBinding2 listener with title, tag, flag and
 * config values; config must be assigned before reading.
 */
package app.comment.data

import android.content.Context
import app.ads.sdk.payload.NonNullText

class ConfigBuilder(var context: Context, var listener: CardBinding2) {
    var title: String? = ""
    var tag: String? = ""
    var enabled: Boolean = false
    lateinit var config: NonNullText
    var settings: app.core.settings.SettingsWrapper? = null
}
