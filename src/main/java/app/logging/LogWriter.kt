/*
 * Declares the single sink method that AndroidLogger both implements and forwards to.
 */
package app.logging

interface LogWriter {
    fun println(priority: Int, tag: String, msg: String, tr: Throwable?)
}
