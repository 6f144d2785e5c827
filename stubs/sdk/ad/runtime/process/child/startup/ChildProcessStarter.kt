// Stand-in for the ad SDK's child-process runtime (not available): there is nothing of it to start in a child process.
package sdk.ad.runtime.process.child.startup

object ChildProcessStarter {
    @JvmStatic
    fun start() {
    }
}
