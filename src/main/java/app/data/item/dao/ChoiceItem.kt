package app.data.item.dao

/**
 * The card of a popup scene: its type ([id]), the texts it shows and the scene number it is shown for
 * ([sceneId], which the scene modules set as position, order, panel, variant or sortOrder).
 */
class ChoiceItem(
    val id: Int,
    var title: String,
    @set:JvmName("subtitleValue") var subtitle: CharSequence,
    var packageName: String,
    var defaultName: String,
    var tip: String,
    var apkClassName: CharSequence,
    var resName: String,
    var description: CharSequence,
    var checked: Boolean = false,
    var flags: Int = 0,
) {
    /** The type the scene list filters on. */
    val type: Int
        get() = id

    var sceneId: Int = 0

    fun setSubtitle(text: CharSequence) {
        subtitle = text
    }

    var position: Int
        get() = sceneId
        set(value) { sceneId = value }

    var order: Int
        get() = sceneId
        set(value) { sceneId = value }

    var panel: Int
        get() = sceneId
        set(value) { sceneId = value }

    var variant: Int
        get() = sceneId
        set(value) { sceneId = value }

    var sortOrder: Int
        get() = sceneId
        set(value) { sceneId = value }

    var summary: String = ""

    var value: CharSequence = ""

    var label: CharSequence = ""

    var list: String = ""

    /** The card's button text (its eighth argument, which HighlightPanel passes as the confirm text). */
    val tag: String
        get() = resName
}
