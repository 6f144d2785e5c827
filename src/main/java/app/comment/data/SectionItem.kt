package app.comment.data

class SectionItem(
    title: String,
    val source: Comment
) : TabSection(title) {
    private val items: List<ViewAction> = source.tags?.map { ImageTarget(it) } ?: emptyList()

    override fun getLabel(): CharSequence = source.floor
    override fun getSubtitle(): String = source.userId ?: ""
    override fun getBadge(): String = source.timestamp ?: ""
    override fun getHint(): CharSequence = source.content
    override fun getItems(): List<ViewAction> = items
    override fun getFooter(): CharSequence = source.displayName
    override fun getSummary(): String = source.formattedTime ?: ""
}
