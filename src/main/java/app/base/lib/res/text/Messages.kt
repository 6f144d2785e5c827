package app.base.lib.res.text

/** The ad pipeline's log and error messages. */
object Messages {
    fun listEmpty(): String = "ad list is empty"
}
