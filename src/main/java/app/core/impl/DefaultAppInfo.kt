/*
 * An empty class whose only supertype is the StartupFlags interface.
 */
package app.core.impl

class DefaultAppInfo : StartupFlags
