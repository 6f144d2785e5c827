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

    // The news SDK's settings that RouteNavigator opens the news page with: which of the record's fields hold them is not in the code.
    fun newsAppId(): String? = null
    fun newsAppKey(): String? = null
    fun newsAppSecret(): String? = null
    fun newsChannel(): String? = null
    fun newsCategory(): String? = null
    fun newsPosition(): String? = null
    fun newsStyle(): String? = null
    fun newsSource(): String? = null
    fun newsExtra(): String? = null
}
