package app.sdk.ad.core

/**
 * An ad SDK error: the SDK's code and message, and the ad platform's.
 */
class AdError(
    val code: String,
    val message: String,
    val platformCode: String,
    val platformMessage: String,
) {
    fun errorMessage(): String = "$code $message"

    /** The SDK's code, as the ad status logger reads it. */
    fun code(): String = code

    fun describe(): String = "[$code] $message [$platformCode] $platformMessage"

    override fun toString(): String = describe()
}
