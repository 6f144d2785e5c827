/*
 * Adapts one Comment to the TabSection display contract, mapping its fields onto label, hint,
 * subtitle, badge, footer and summary.
 */
package app.comment.data

class SectionItem(
    title: String,
    val source: Comment
) : TabSection(title) {
    /**
     * Built once at construction; null tags give no items.
     */
    private val items: List<ViewAction> = source.tags?.map { ImageTarget(it) } ?: emptyList()

    override fun getLabel(): CharSequence = source.floor
    override val subtitle: String get() = source.userId
    override val badge: String get() = source.datetime
    override fun getHint(): CharSequence = source.content ?: ""
    override fun getItems(): List<ViewAction> = items
    override val footer: String get() = source.displayName
    override fun getSummary(): String = source.time
}
