package app.ads.core.common.config.model

/** An ad slot's config: whether it is on, its mode and source, its ad units with their weights, and the feed positions that it skips. */
class SlotConfig {
    var isEnabled: Boolean = false
    var mode: String = ""
    var source: String = ""
    var ads: List<AdUnit>? = null
    var excludedPositions: String? = null

    class AdUnit {
        var unitId: String = ""
        var weight: Int = 0
        var tag: String = ""

        fun unitId(): String = unitId

        fun duplicate(): AdUnit = AdUnit().also {
            it.unitId = unitId
            it.weight = weight
            it.tag = tag
        }

        override fun toString(): String = "AdUnit(unitId=$unitId, weight=$weight, tag=$tag)"
    }
}
