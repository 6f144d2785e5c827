package app.lottery.turntable

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** A callback object of [LotteryFragment] that the observers and handlers it creates reach the fragment through. */
interface ObserverOwner {
    val fragment: LotteryFragment
}
