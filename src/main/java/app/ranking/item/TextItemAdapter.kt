/*
 * Fills each withdrawal record row with its date, amount and description. It then colors the
 * description text by comparing it with three fixed status strings, each paired with its own color
 * string.
 */
package app.ranking.item

import android.graphics.Color
import android.widget.TextView

import cn.dwkandroidrwd.hypctsoptic.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.ads.config.WithdrawHistory

class TextItemAdapter :
    BaseQuickAdapter<WithdrawHistory.WithdrawRecord, BaseViewHolder>(R.layout.iv) {
    override fun convert(holder: BaseViewHolder, item: WithdrawHistory.WithdrawRecord) {
        // Fetched once because the same view takes both the text and the color below.
        val statusTextView = holder.getView<TextView>(R.id.ov_)
        holder.setText(R.id.bjx, item.getDate())
        holder.setText(R.id.t29, item.getAmount())
        statusTextView.text = item.getDescription()
        // Matching is exact string equality on the description. A description equal to none of the
        // three leaves the view's current text color unchanged. Color.parseColor throws
        // IllegalArgumentException for a color string it cannot parse.
        when (item.getDescription()) {
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 214) -> statusTextView.setTextColor(
                Color.parseColor(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 210))
            )

            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 211) -> statusTextView.setTextColor(
                Color.parseColor(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 152))
            )

            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o( byteArrayOf(),40) -> statusTextView.setTextColor(
                Color.parseColor(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 176))
            )
        }
    }
}
