package app.wallet.adapter.item

/**
 * 钱包页面列表项
 *
 * @param iconRes   左侧图标资源
 * @param title     主标题
 * @param subtitle  右侧副标题，为空时显示箭头
 * @param action    点击事件
 */
data class WalletItem(
    val iconRes: Int,
    val title: String,
    val subtitle: String?,
    val action: Runnable
)
