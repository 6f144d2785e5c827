package app.ui.console

/** The reload listener of SwipeRefreshLoadingStateLayout: a tap on its empty or its error view. */
interface ConsoleFragment {
    fun onEmptyReload()

    fun onErrorReload()
}
