/*
 * Reuses LaunchActivity's behavior unchanged under a separate activity class.
 */
package app.launch.alias

import app.launch.LaunchActivity

class LaunchAliasActivity : LaunchActivity()
