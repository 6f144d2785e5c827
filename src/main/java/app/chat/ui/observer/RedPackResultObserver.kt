/*
 * Handles an award result in a fixed order: it fills the reward text, stores the parsed award and
 * ticket on the fragment, loads awards and records an event. It then adds to the view model's
 * running count and total in loadingState and shows a result dialog. The dialog is marked as first
 * load when the fragment's current message is a new packet, and that message is switched to the
 * default type so later results do not mark it again.
 */
package app.chat.ui.observer

import androidx.lifecycle.Observer
import app.exchange.payload.AwardInfo as RedPackResult
import app.model3.NamedId as OpenedRedPack
import app.chat.ui.observer.ValueDialogFragment as RedPackResultDialog
import app.chat.ui.observer.AwardAdTypeHandler as RedPackResultCallback
import app.debug.EventDispatcher as StatAgent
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

        fragment.binding3.tvReward.run{
            val content = fragment.getString(
                R.string.y9u,
                it.redTicket.toString(),
                it.exchange
            )
            text = content
        }

        // Integer.parseInt throws NumberFormatException if award is not a decimal integer, and the
        // same parse is repeated below.
        fragment.result = Integer.parseInt(it.award) to it.redTicket
        fragment.loadAwards(it.award)

        StatAgent.onEvent(ooO0Oo(byteArrayOf(), 1))
        // 累计已打开的红包个数与金额
        if (fragment.viewModel.loadingState.value == null) {
            val openedRedPacks = fragment.viewModel.loadingState
            // postValue delivers the first (1, award) pair on the main thread later rather than
            // immediately.
            openedRedPacks.postValue(OpenedRedPack(1, it.award))
        } else {
            // The count is kept in id and the total in name as a string, so a stored (2, "30")
            // with award "20" becomes (3, "50"). setValue applies at once and must run on the main
            // thread.
            val previous = Integer.parseInt(fragment.viewModel.loadingState.value!!.name)
            val sum = Integer.parseInt(it.award) + previous
            val openedRedPacks = fragment.viewModel.loadingState
            val count = fragment.viewModel.loadingState.value!!.id + 1
            openedRedPacks.setValue(OpenedRedPack(count, sum.toString()))
        }

        val dialog = RedPackResultDialog()
        dialog.showResult = false
        dialog.config = it
        val message = fragment.awardInfo
        if (message != null && message.type == MsgType.NEW_PACKET.type) {
            dialog.isFirstLoad = true
            fragment.awardInfo?.let { current ->
                current.type = MsgType.DEFAULT.type
            }
        }
        dialog.onOptionSelected = RedPackResultCallback(dialog, fragment, it)
        val childFragmentManager = fragment.childFragmentManager
        dialog.showForResult(childFragmentManager, ooO0Oo(byteArrayOf(), 251))
    }
}
