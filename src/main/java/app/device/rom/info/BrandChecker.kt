package app.device.rom.info

import android.os.Build

/** The device's system version, and whether it is of the brand that the pop-up host's launch treats apart. */
object BrandChecker {
    // The brand is not named in the code: no device counts as it.
    fun isTargetBrand(): Boolean = false

    fun sdkInt(): Int = Build.VERSION.SDK_INT
}
