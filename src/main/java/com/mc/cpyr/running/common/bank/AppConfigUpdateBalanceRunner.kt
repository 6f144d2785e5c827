package com.mc.cpyr.running.common.bank

import app.config.AppConfigFetcher as BalanceUpdater

suspend fun BalanceUpdater.updateBalanceRunner() {
    // Step run by AppConfig when it updates the balance
    load()
}
