package app.base.state

/** A page that shows its loading state: loading, then its content or nothing, once the load has finished. */
interface LoadingView {
    fun showLoading()

    fun onLoadFinished(refresh: Boolean, error: Throwable?)

    fun showContent()

    fun showEmpty()

    /** TabListConsumer's name for [onLoadFinished]. */
    fun hideProgress(refresh: Boolean, error: Throwable?) = onLoadFinished(refresh, error)
}
