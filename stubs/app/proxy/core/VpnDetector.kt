// Stand-in for the app-proxy SDK's VPN check (the SDK is not available): asks the platform whether the active network is a VPN.
package app.proxy.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.base.core.common.di.holder.AppComponentHolder

object VpnDetector {
    @JvmStatic
    fun isVpnActive(): Boolean {
        val manager = AppComponentHolder.baseAppComponent.context()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
