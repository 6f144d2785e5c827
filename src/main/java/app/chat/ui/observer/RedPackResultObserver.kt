package app.chat.ui.observer

import androidx.lifecycle.Observer
import app.chat.data.model.RedPackResult
import app.common.model.OpenedRedPack
import app.stat.StatAgent
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgType
import o0O00o00.oO0o0o.oOOo0OO.ooO0Oo

/**
 *   红包结果的监听
 */
class RedPackResultObserver(private val fragment: RedPackDetailFragment) :
    Observer<RedPackResult> {

    override fun onChanged(it: RedPackResult) {

        fragment.binding.tvReward.run{
            val content = fragment.getString(
                R.string.y9u,
                it.total.toString(),
                it.label
            )
            text = content
        }

        fragment.result = Integer.parseInt(it.amount) to it.total
        fragment.showReward(it.amount)

        StatAgent.onEvent(ooO0Oo(byteArrayOf(), 1))
        // 累计已打开的红包个数与金额
        if (fragment.viewModel.openedRedPacks.value == null) {
            val openedRedPacks = fragment.viewModel.openedRedPacks
            openedRedPacks.postValue(OpenedRedPack(1, it.amount))
        } else {
            val previous = Integer.parseInt(fragment.viewModel.openedRedPacks.value!!.amount)
            val sum = Integer.parseInt(it.amount) + previous
            val openedRedPacks = fragment.viewModel.openedRedPacks
            val count = fragment.viewModel.openedRedPacks.value!!.count + 1
            openedRedPacks.setValue(OpenedRedPack(count, sum.toString()))
        }

        val dialog = RedPackResultDialog()
        dialog.closable = false
        dialog.result = it
        val message = fragment.message
        if (message != null && message.type == MsgType.NEW_PACKET.type) {
            dialog.isNewPacket = true
            fragment.message?.let { current ->
                current.type = MsgType.DEFAULT.type
            }
        }
        dialog.callback = RedPackResultCallback(dialog, fragment, it)
        val childFragmentManager = fragment.childFragmentManager
        dialog.showForResult(childFragmentManager, ooO0Oo(byteArrayOf(), 251))
    }
}
