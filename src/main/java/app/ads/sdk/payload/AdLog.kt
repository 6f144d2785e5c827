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

    // The news SDK's settings that RouteNavigator opens the news page with; nothing in the tree sets them.
    var newsAppId: String? = null
    var newsAppKey: String? = null
    var newsAppSecret: String? = null
    var newsChannel: String? = null
    var newsCategory: String? = null
    var newsPosition: String? = null
    var newsStyle: String? = null
    var newsSource: String? = null
    var newsExtra: String? = null

    fun newsAppId(): String? = newsAppId
    fun newsAppKey(): String? = newsAppKey
    fun newsAppSecret(): String? = newsAppSecret
    fun newsChannel(): String? = newsChannel
    fun newsCategory(): String? = newsCategory
    fun newsPosition(): String? = newsPosition
    fun newsStyle(): String? = newsStyle
    fun newsSource(): String? = newsSource
    fun newsExtra(): String? = newsExtra
}
