package app.withdraw.coin.listener

import io.reactivex.rxjava3.kotlin.subscribeBy as o000OO
import app.ads.config.ClaimResult
import app.databinding.BaseActivity2
import app.ui.dialog.info.RewardPopFragment
import com.mc.cpyr.running.common.bank.GoldType
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o

class WatchAdTask(
    private val holder: LiveDataObserver,
    private val taskInfo: ClaimResult
) : Runnable {

    override fun run() {
        RewardPopFragment.factory.newInstance(
            taskInfo.fullMessage.toIntOrNull() ?: 0,
            System.currentTimeMillis().toString(),
            GoldType.WATCH.value,
            0
        ).show(holder.owner.observer.owner.fragment.childFragmentManager, oOoOoO0o.oOoOoO0o(byteArrayOf(), 50)).o000OO {
            val withdrawFragment = (holder.owner.observer.owner.fragment.binding as BaseActivity2).withdrawLayout.withdrawView
            withdrawFragment.items[holder.owner.observer.position].selected = false
            withdrawFragment.adapter.notifyItemChanged(holder.owner.observer.position)
            withdrawFragment.focusSelectedItem()
        }
    }
}
