package app.ranking.model

import app.ads.config.RewardResponse

class RankItemWrapper {
    @JvmField
    var info: RewardResponse.Reward? = null
    @JvmField
    var selected: Boolean = false

    /** [selected] and [info] under the names that the mine page's lines (app.mine.redenvelope) use. */
    var isSelected: Boolean get() = selected; set(value) { selected = value }
    val reward get() = info
}
