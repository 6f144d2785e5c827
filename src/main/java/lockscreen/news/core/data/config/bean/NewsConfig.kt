package lockscreen.news.core.data.config.bean

/** The lock-screen page's config: the kinds of page it may open, each with its weight. */
class NewsConfig {
    var items: List<Item> = emptyList()

    class Item {
        var type: String = ""
        var style: String = ""
        var weight: Int = 0

        override fun toString() = "Item(type=$type, style=$style, weight=$weight)"
    }
}
