package app.tracker

import app.core.base.common.util.log.AppLog
import stateview.LoadResultView

/**
 * The feed page's controller: its list loader reports the page state here, and the page marks its refresh, its
 * item opens and its close. Each is written to the page's log.
 */
class Controller : LoadResultView {
    private val logger = AppLog.tagged("feed")

    fun refresh(key: String) = logger.debug("refresh $key")

    fun load(key: String) = logger.debug("load $key")

    fun start() = logger.debug("start")

    override fun reset() = logger.debug("reset")

    override fun showContent() = logger.debug("content")

    override fun showError() = logger.debug("error")
}
