package app.feature.home.reward.list.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of AdCardAdapter: its view type (1 the reward card, 10 the other row), whether it is checked, and its reward. */
class AdItem(val viewType: Int, var checked: Boolean = false, val reward: Reward? = null) : MultiItemEntity {
    override val itemType: Int
        get() = viewType

    class Reward(val money: String?, val coins: String?)
}
