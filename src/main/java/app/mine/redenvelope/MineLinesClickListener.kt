/*
 * Handles taps on withdrawal lines in MineFragment by moving the single selection to the tapped
 * line, logging that line's money, and then checking the config before withdrawing. A withdrawal
 * starts only when currentConfig and amountDay exist, the line's coins parse as an integer, and
 * the configured amount covers those coins. Otherwise it shows a toast or returns silently.
 */
package app.mine.redenvelope

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cc.bb.module_mine.view.fragment.MineFragment
import app.config.GoldBalanceManager as AppConfig
import app.stats.store.EventReporter
import app.toast.ToastUtils
import app.debug.EventDispatcher
import app.common.stat.StatReporter
import com.chad.library.adapter.base.listener.OnItemClickListener

class MineLinesClickListener(val fragment: MineFragment) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Move the selection to the clicked line
        fragment.lines.firstOrNull { it.isSelected }?.isSelected = false
        // The position indexes fragment.lines directly, so it must match the adapter's data.
        fragment.lines.get(position).isSelected = true
        // The whole list is refreshed because both the previously selected row and the newly
        // selected row change.
        adapter.notifyDataSetChanged()

        fragment.lines[position].reward?.money?.apply {
            EventDispatcher.onEvent("Z_money_lines_click", mapOf("type" to this))
        }
        EventReporter.reportLogout()
        fragment.apply {
            val selected = lines.firstOrNull { it.isSelected }
            if (selected == null) {
                ToastUtils.show("")
                return
            }
            val rewardConfig = AppConfig.currentConfig
            if (rewardConfig?.amountDay?.toInt() == null) {
                return
            }
            // Missing or non-numeric coins end the click without any feedback.
            val coins = selected.reward?.coins?.toIntOrNull() ?: return
            selected.reward?.money?.let { money ->
                // Withdraw only when the available amount covers the selected line
                if ((AppConfig.currentConfig?.amount?.toInt() ?: 0) < coins) {
                    // For example, an amount of 500 with coins of 1000 shows this toast, while an
                    // amount of 1000 goes on to the withdrawal.
                    ToastUtils.show("\u91d1\u5e01\u4e0d\u591f\uff0c\u6682\u4e0d\u80fd\u63d0\u73b0")
                } else {

                    StatReporter.report("Z_money_button_click", "type", money)
                    wxLazy.value.fetchConfig(source, true)
                }
            }
        }
    }
}
