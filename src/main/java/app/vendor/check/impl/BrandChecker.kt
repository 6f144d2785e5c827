package app.vendor.check.impl

import android.os.Build

/** The device's brand, as its maker names it, that the device info ([app.device.info.DeviceInfo]) reports. */
object BrandChecker {

    class Brand(val value: String)

    @JvmStatic
    fun check(): Brand = Brand(Build.MANUFACTURER.orEmpty())
}
