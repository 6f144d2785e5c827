/*
 * Declares one parameterless prepare step with no result for implementers.
 */
package app.core.impl

interface Bootstrap {
    fun prepare()
}
