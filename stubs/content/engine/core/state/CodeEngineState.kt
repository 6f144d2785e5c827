// Stand-in for the content engine's state (the engine is not available): it is always unavailable.
package content.engine.core.state

object CodeEngineState {
    fun isUnavailable(): Boolean = true
}
