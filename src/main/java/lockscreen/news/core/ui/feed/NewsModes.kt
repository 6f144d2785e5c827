package lockscreen.news.core.ui.feed

/** The kinds of lock-screen page a config item can name. */
object NewsModes {
    /** The item used when the config names none: the page then goes by the network. */
    const val FALLBACK = "fallback"
}
