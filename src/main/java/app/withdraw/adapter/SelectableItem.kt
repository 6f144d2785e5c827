/*
 * Holds the one mutable selection flag that WithdrawAdapter reads for each row.
 */
package app.withdraw.adapter

data class SelectableItem(
    var selected: Boolean // 选中状态
)
