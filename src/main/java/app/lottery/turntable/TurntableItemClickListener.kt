/*
 * Handles taps on the child view avb in the reward list. It dispatches an event chosen by position
 * 0, 1 or 2. It then clears the special flag on both the fragment's record and the view model's
 * reward at that position, redraws the row, queries extra turntable gold and refreshes the view
 * model state.
 */
package app.lottery.turntable

import android.view.View
import cn.dwkandroidrwd.hypctsoptic.R
import app.debug.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType
import com.util.text.codec.internal.StringCodec
import o0O00o00.oO0o0o.oOOo0OO

class TurntableItemClickListener(val fragment: LotteryFragment) :
    com.chad.library.adapter.base.listener.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        if (view.id == R.id.avb) {
            // 按点击位置上报不同事件
            when (index) {
                0 -> {
                    EventDispatcher.dispatchEvent(
                        StringCodec.decode(byteArrayOf(), 185),
                        mapOf(
                            Pair(oOOo0OO.ooO0Oo(byteArrayOf(), 241), StringCodec.decode(byteArrayOf(), 102))
                        )
                    )
                }

                1 -> {
                    EventDispatcher.dispatchEvent(
                        oOOo0OO.ooO0Oo(byteArrayOf(), 159),
                        mapOf(
                            Pair(StringCodec.decode(byteArrayOf(), 132), oOOo0OO.ooO0Oo(byteArrayOf(), 184))
                        )
                    )
                }

                2 -> {
                    EventDispatcher.dispatchEvent(
                        StringCodec.decode(byteArrayOf(), 38),
                        mapOf(
                            Pair(oOOo0OO.ooO0Oo(byteArrayOf(), 0), oOOo0OO.ooO0Oo(byteArrayOf(), 163))
                        )
                    )
                }
            }

            // 刷新显示
            val records = fragment.records
            // Indexing records assumes the adapter position lies within the fragment's records
            // list.
            records[index].special = false
            // Redraws only the tapped row so it shows the cleared flag.
            adapter.notifyItemChanged(index)

            fragment.queryGoldRecord(GoldType.TURNTABLE_EXTRA)

            // 存在记录，设置为 false
            fragment.lotteryViewModel.state.value?.rewards?.get(index)?.special = false
            fragment.lotteryViewModel.refreshState()
        }
    }
}
