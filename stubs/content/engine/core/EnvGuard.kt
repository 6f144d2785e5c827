// Stand-in for the content engine's environment guard (the engine is not available): no check fails, so nothing is reported.
package content.engine.core

import android.content.Context

object EnvGuard {
    fun failsContextCheck(context: Context): Boolean = false

    fun failsSystemCheck(): Boolean = false

    fun failsDeviceCheck(): Boolean = false

    fun onContextCheckFailed(scene: Int) {}

    fun onSystemCheckFailed(scene: Int) {}

    fun onDeviceCheckFailed(scene: Int) {}
}
