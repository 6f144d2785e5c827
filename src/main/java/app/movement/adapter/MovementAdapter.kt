/*
 * Binds each TurntableState.RewardTier to a row of R.layout.e_1: a progress text with a colored
 * tail, an action button whose background, text and enabled state follow the tier, an icon chosen
 * by start, and a reward label. The button is registered for child clicks, so taps on it reach the
 * owner's child-click listener rather than being handled here.
 */
package app.movement.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import cn.dwkandroidrwd.hypctsoptic.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.turntable.model.TurntableState

import codec.text.StringDecoder

import app.common.codec.text.bytes.ByteStringDecoder

class MovementAdapter(
    data: MutableList<TurntableState.RewardTier>
) : BaseQuickAdapter<TurntableState.RewardTier, BaseViewHolder>(
    R.layout.e_1, data
) {
    init {
        addChildClickViewIds(R.id.avb)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: TurntableState.RewardTier
    ) {
        val maxCount = item.end
        val nowCount = item.reward
        // The text is start, a decoded separator, end, a slash, then reward; for example start 2,
        // end 3, reward 3 gives "2", the separator, then "3/3".
        val state = item.start.toString() + ByteStringDecoder.decode(
            byteArrayOf(),
            24
        ) + maxCount + "/" + nowCount
        val spannableString = SpannableString(state)
        // The tail uses y50 only when end equals reward, and e81 otherwise. It runs from just past
        // the first match of the decoded text to the end; with no match, indexOf returns -1, so
        // the whole text is colored.
        if (maxCount == nowCount) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.y50)),
                state.indexOf(StringDecoder.decode(byteArrayOf(), 68), 0, false) + 1,
                state.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.e81)),
                state.indexOf(ByteStringDecoder.decode(byteArrayOf(), 237), 0, false) + 1,
                state.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.m1m, spannableString)
        // A special tier always gets an enabled button; otherwise the button stays disabled and
        // only its background and text show whether end equals reward.
        if (item.special) {
            holder.setBackgroundResource(R.id.avb, R.drawable.im_)
                .setText(R.id.avb, ByteStringDecoder.decode(byteArrayOf(), 59))
                .setEnabled(R.id.avb, true)
        } else {
            if (maxCount == nowCount) {
                holder.setBackgroundResource(R.id.avb, R.drawable.ov0)
                    .setText(R.id.avb, ByteStringDecoder.decode(byteArrayOf(), 73))
                    .setEnabled(R.id.avb, false)
            } else {
                holder.setBackgroundResource(R.id.avb, R.drawable.im_)
                    .setText(R.id.avb, StringDecoder.decode(byteArrayOf(), 227))
                    .setEnabled(R.id.avb, false)
            }
        }
        // Only start == 1 gets pb8; every other value gets ylx.
        if (item.start == 1) {
            holder.setImageResource(R.id.y2w, R.drawable.pb8)
        } else {
            holder.setImageResource(R.id.y2w, R.drawable.ylx)
        }
        holder.setText(
            R.id.o3b,
            ByteStringDecoder.decode(byteArrayOf(), 247) + item.reward + StringDecoder.decode(
                byteArrayOf(),
                8
            )
        )
    }
}
