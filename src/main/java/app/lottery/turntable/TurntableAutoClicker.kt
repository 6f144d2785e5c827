/*
 * Clicks the turntable start button programmatically when the lottery state is enabled. The Int
 * argument is unused.
 */
package app.lottery.turntable

import com.app.main.lottery.databinding.TurntableBinding

class TurntableAutoClicker(val fragmentRef: ObserverOwner) : (Int) -> Unit {

    override fun invoke(immature: Int) {
        val fragment = fragmentRef.fragment
        // Throws if state or its enabled flag is null, so state must be loaded first.
        val enabled = fragment.lotteryViewModel.state.value?.enabled!!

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
