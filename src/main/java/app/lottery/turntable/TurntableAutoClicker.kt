package app.lottery.turntable

import com.app.main.lottery.databinding.TurntableBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class TurntableAutoClicker(val fragmentRef: LotteryFragment.TurntableHandler) : (Int) -> Unit {

    override fun invoke(immature: Int) {
        val fragment = fragmentRef.fragment
        val enabled = fragment.lotteryViewModel.stateHolder.current()?.enabled!!

        if (enabled) {
            // 状态允许时自动触发按钮点击
            val binding = fragment.binding as TurntableBinding
            with(binding) {
                with(turntableLayout) {
                    startButton.performClick()
                }
            }
        }
    }
}
