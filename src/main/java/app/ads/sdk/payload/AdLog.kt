package app.ads.sdk.payload

/** An ad's log record as NonNullText and SettingsSummary read it: its raw text and the fields the summary prints. */
class AdLog {
    var name: String? = null
    var type: String? = null
    var source: String? = null
    var platform: String? = null
    var placement: String? = null
    var status: String? = null
    var code: String? = null
    var message: String? = null
    var extra: String? = null
    var text: String? = null

    fun rawText(): String? = text
}
