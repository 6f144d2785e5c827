package lockscreen.host.window

/** A page shown over the lock screen: whether it takes touches, how it closes, and its rank among such pages. */
interface Callback {
    fun isInteractive(): Boolean

    fun setInteractive(interactive: Boolean)

    fun close()

    fun priority(): Int
}
