/*
 * Binds each WalletItem into the qfy row. The title shows the item's icon on its left. The
 * subtitle view shows an arrow drawable when the subtitle is null or empty, and otherwise the
 * subtitle text with no drawable. Clicks on the xtj child view are registered once at
 * construction, so the host receives them through the adapter's child-click callback.
 */
package app.wallet.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.toast.Empty
import app.toast.Success
import app.wallet.adapter.item.WalletItem
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 钱包页面列表适配器
 *
 * 特点：
 * - 单类型列表 (WalletItem)
 * - 通过 Drawable bounds 动态设置图标大小
 * - 支持子控件点击事件
 */
class WalletAdapter(
    list: MutableList<WalletItem>
) : BaseQuickAdapter<WalletItem, BaseViewHolder>(R.layout.qfy, list) {

    init {
        // 注册子控件点击事件
        addChildClickViewIds(R.id.xtj)
    }

    /**
     * 绑定列表项数据
     */
    override fun convert(holder: BaseViewHolder, item: WalletItem) {
        val tvTitle = holder.getView<AppCompatTextView>(R.id.bcn)
        val tvSubtitle = holder.getView<AppCompatTextView>(R.id.cqu)

        tvTitle.text = item.title

        // 设置左侧图标
        val icon = ContextCompat.getDrawable(context, item.iconRes)?.apply {
            // setCompoundDrawables draws nothing without bounds, so each drawable is sized to its
            // own minimum width and height.
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        tvTitle.setCompoundDrawables(icon, null, null, null)

        // 设置右侧副标题或箭头图标
        val state = if (item.subtitle.isNullOrEmpty()) {
            val arrow = ContextCompat.getDrawable(context, R.drawable.mo4)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            tvSubtitle.text = item.subtitle
            tvSubtitle.setCompoundDrawables(null, null, arrow, null)
            Success(Unit)
        } else {
            Empty
        }
        // Rows are recycled and may still hold an arrow from an earlier item, so the non-empty
        // branch clears every compound drawable.
        when (state) {
            is Success<*> -> Unit
            Empty -> {
                tvSubtitle.text = item.subtitle
                tvSubtitle.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
