package app.core.common.base.log

/** A page's logger, tagged with the page that holds it. */
class LogWrapper(val owner: Any)
