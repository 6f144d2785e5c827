/*
 * Answers, for each severity, whether a given int level is enabled.
 */
package app.core.api

interface LogFilter {
    fun isDebugEnabled(level: Int): Boolean
    fun isInfoEnabled(level: Int): Boolean
    fun isWarnEnabled(level: Int): Boolean
    fun isErrorEnabled(level: Int): Boolean
}
