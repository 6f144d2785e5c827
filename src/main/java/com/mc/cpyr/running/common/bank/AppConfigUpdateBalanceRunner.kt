package com.mc.cpyr.running.common.bank

import app.data.bank.source.remote.balance.BalanceUpdater

suspend fun BalanceUpdater.updateBalanceRunner() {
    // Step run by AppConfig when it updates the balance
    update()
}
