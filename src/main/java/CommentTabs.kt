import app.comment.widget.tab.TabStyle

/** The news tabs page's (app.comment.data.TabFragment) outside parts: its host's callback and the style its tabs start with. */
object CommentTabs {
    interface Callback {
        fun onLoadFailed()
    }

    val defaultStyle = TabStyle()
}
