/*
 * A member-less interface carrying only an empty companion object.
 */
package app.core.impl

interface StartupFlags {
    companion object
}
