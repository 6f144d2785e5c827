package app.async.callbacks

import android.os.Build
import app.config.online.SessionManager
import app.device.rom.brand.BrandChecker

object SdkFlagChecker {

    /**
     * Reads the enabled flag for the running Android version from the brand's marker.
     *
     * @return true if the marker's character for this version is '1'; without a usable
     * marker, true unless the device is brand one or brand two.
     */
    @JvmStatic
    fun isFlagSet(): Boolean {
        val config = SessionManager.getSessionOrEmpty()?.feedConfig

        val marker = if (BrandChecker.isBrandOne()) {
            config?.primaryId
        } else if (BrandChecker.isBrandTwo()) {
            config?.adUnitId
        } else if (BrandChecker.isBrandThree()) {
            config?.tertiaryId
        } else if (BrandChecker.isBrandFour()) {
            config?.quaternaryId
        } else {
            null
        }

        if (marker != null) {
            val chars = marker.toCharArray()
            val idx = when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> 1
                Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> 2
                Build.VERSION_CODES.P -> 3
                Build.VERSION_CODES.Q -> 4
                else -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) 0 else Build.VERSION.SDK_INT - 25
            }
            if (idx in chars.indices) {
                return chars[idx] == '1'
            }
        }

        // Without a usable marker, every brand but the first two is enabled
        return if (BrandChecker.isBrandTwo() || BrandChecker.isBrandOne()) false else true
    }
}
