/*
 * Records named events, either with string key-value parameters or name-only.
 */
package app.core.impl

interface EventRecorder {
    fun record(name: String, params: Map<String, String>)
    fun recordName(name: String)
}
