package support.collect

/** Builds an event's parameter map from its pairs. */
object MapFactory {
    fun fromPairs(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
}
