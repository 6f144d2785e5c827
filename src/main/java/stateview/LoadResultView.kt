package stateview

/** The page state a list loader reports to: reset before a fresh load, then its content or its error. */
interface LoadResultView {
    fun reset()

    fun showContent()

    fun showError()
}
