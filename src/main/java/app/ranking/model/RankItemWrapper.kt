package app.ranking.model

import app.ads.config.RewardResponse

class RankItemWrapper {
    @JvmField
    var info: RewardResponse.Reward? = null
    @JvmField
    var selected: Boolean = false
}
