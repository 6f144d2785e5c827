package com.mc.cpyr.lib_common.account

/** Whether the user has bought the paid features; unpaid until a purchase sets it, which nothing in the app does. */
object PurchaseStatus {
    var isBuy: Boolean = false
}
