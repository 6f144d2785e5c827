// Stand-in for the app-proxy SDK's starter (not available): there is no proxy to start on this host.
package app.proxy.core

object ProxyStarter {
    @JvmStatic
    fun start(lsn: String) {
    }
}
