package app.ads.sdk.payload

/**
 * The base of the ad payloads (AdPayloadBase): the tags it knows, each with its display name, and the state
 * that a payload sets for each tag ([flags]). Which tags there are is not in the code: a payload lists its own.
 */
abstract class AdManager {
    open val tags: List<String> = emptyList()
    open val displayNames: Map<String, String> = emptyMap()
    val flags = LinkedHashMap<String, String>()

    fun hasFlag(tag: String): String? = flags[tag]
}
