/*
 * Binds each DateGroup.DateItem into the R.layout.skc row by writing its timestamp, formatted with
 * a lazily built SimpleDateFormat, into the R.id.mhn view.
 */
package app.date.adapter

import app.date.model.DateGroup
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DateAdapter : BaseQuickAdapter<DateGroup.DateItem, BaseViewHolder>(R.layout.skc) {
    /**
     * The lazy delegate calls DateFormatProvider.invoke once on first access and keeps that
     * result, including null, for every later row.
     */
    val formatter by lazy(DateFormatProvider)

    override fun convert(holder: BaseViewHolder, item: DateGroup.DateItem) {
        // If building the formatter failed, formatter is null and the safe call yields null
        // instead of formatted text.
        holder.setText(R.id.mhn, formatter?.format(item.timestamp))
    }
}
