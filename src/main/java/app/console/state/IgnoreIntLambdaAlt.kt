package app.console.state

/** The version console's result handler: the result code is not used. */
class IgnoreIntLambdaAlt {
    fun invoke(code: Int) = Unit

    companion object {
        @JvmField
        val instance = IgnoreIntLambdaAlt()
    }
}
