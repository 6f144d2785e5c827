package app.device.rom.brand

/** The four device brands that the SDK switch ([app.async.callbacks.SdkFlagChecker]) reads apart; none is named in the code, so no device counts as one. */
object BrandChecker {
    fun isBrandOne(): Boolean = false

    fun isBrandTwo(): Boolean = false

    fun isBrandThree(): Boolean = false

    fun isBrandFour(): Boolean = false
}
