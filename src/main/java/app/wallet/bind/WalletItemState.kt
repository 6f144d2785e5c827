package app.wallet.bind

import app.exchange.payload.WithdrawItem

// 定义 WalletItemState 数据类，用于存储 WithdrawItem 对象及其选中状态
data class WalletItemState(
    var item: WithdrawItem, // WithdrawItem 对象
    var selected: Boolean // 是否选中
)

/** The wallet page's option row under the name that BalanceRefresher and ItemClickListener use. */
typealias PayStatus = WalletItemState
