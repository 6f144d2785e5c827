package app.ad.render

/**
 * 广告标签
 * @property tagValue 标签内容
 */
data class AdTag(
    val tagValue: String,
)
