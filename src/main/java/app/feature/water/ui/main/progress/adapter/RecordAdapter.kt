/*
 * Fills each list row from a timeline keyframe. The row shows its 1-based position between two
 * decoded strings, and the keyframe's duration formatted as a date.
 */
package app.feature.water.ui.main.progress.adapter

import app.feature.water.ui.main.databinding.RecordViewHolder
import app.timeline.Timeline
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import core.text.StringDecoder
import java.text.SimpleDateFormat

class RecordAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<RecordViewHolder>>(R.layout.rqr) {
    /**
     * The pattern is decoded once per adapter. Every row then reuses this single SimpleDateFormat
     * instance.
     */
    val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 74))
    override fun convert(holder: BaseDataBindingHolder<RecordViewHolder>, item: Any) {
        var baseDataBindingHolder = holder as BaseDataBindingHolder<RecordViewHolder>
        // Items are typed Any, but any item that is not a Keyframe throws ClassCastException here.
        var keyframe = item as Timeline.Frame.Keyframe
        baseDataBindingHolder.dataBinding?.let { binding ->
            binding.indexText.text = StringDecoder.decode(byteArrayOf(), 136) + (holder.adapterPosition + 1) + StringDecoder.decode(byteArrayOf(), 105)
            // duration goes to format as a Long, which SimpleDateFormat reads as epoch
            // milliseconds.
            binding.dateText.text = dateFormat.format(keyframe.duration)
        }
    }
}
