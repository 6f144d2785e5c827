/*
 * Binds each StepProgress to a list row. It shows the formatted date, works out the count as a
 * percentage of the goal, logs that value and sets it on a VerticalProgress bar. The highlighted
 * row uses white for the text and the bar, and other rows use re7. In both cases the bar value is
 * capped at the bar's maximum.
 */
package app.step.view

import android.util.Log
import app.countdown.DateFormatter
import app.step.model.StepProgress
import app.util.codec.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.walk_run.module_step.view.VerticalProgress
import lib.text.StringDecoder

class StepAdStatusAction :
    BaseQuickAdapter<StepProgress, BaseViewHolder>(R.layout.z8g) {
    override fun convert(helper: BaseViewHolder, item: StepProgress) {
        helper.setText(R.id.m7t, DateFormatter.formatDate(item.timestamp,
            ByteStringDecoder.decode(byteArrayOf(),
                196
            )
        ))
        val progressProgress = helper.getView<VerticalProgress>(R.id.cqd)
        // Float division keeps the fraction: a count of 5000 with a goal of 8000 gives 62.5, which
        // toInt turns into 62.
        val percent = item.count / item.goal.toFloat() * 100
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(),
                209
            ), StringDecoder.decode(byteArrayOf(),
                107
            ) + percent)
        if (item.highlighted) {
            helper.setTextColorRes(R.id.m7t, com.qq.e.R.color.white)
            progressProgress.color = com.qq.e.R.color.white
            // The cap keeps a count over the goal, such as 12000 of 8000 (150), at the bar's max.
            progressProgress.progress =
                if (percent.toInt() > progressProgress.max) progressProgress.max else percent.toInt()
            progressProgress.postInvalidate()
        } else {
            helper.setTextColorRes(R.id.m7t, R.color.re7)
            progressProgress.color = R.color.re7
            progressProgress.progress =
                if (percent.toInt() > progressProgress.max) progressProgress.max else percent.toInt()
            progressProgress.postInvalidate()
        }
    }

}
