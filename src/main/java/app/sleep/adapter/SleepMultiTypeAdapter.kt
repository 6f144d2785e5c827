/*
 * Binds sleep history rows to one of three layouts chosen by each entity's item type. Type 0 shows
 * only the date, type 1 shows content and date, and type 2 is inflated but gets no text from
 * convert.
 */
package app.sleep.adapter

import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.sleep.db.entity.SleepHistoryEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class SleepMultiTypeAdapter : BaseMultiItemQuickAdapter<SleepHistoryEntity, BaseViewHolder>() {
  init {
    addItemType(0, R.layout.jtv) //日期
    addItemType(1, R.layout.vcw) //基本文本类型
    addItemType(2, R.layout.h6g)
  }

  override fun convert(holder: BaseViewHolder, item: SleepHistoryEntity) {
    when (holder.itemViewType) {
      0 -> {
        holder.setText(com.qq.e.R.id.time, item.date)
      }
      1 -> {
        holder.setText(R.id.bwc, item.content)
        holder.setText(R.id.gi_, item.date)
      }
    }
  }
}
