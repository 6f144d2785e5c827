/*
 * Collects a flow of ad configs into a collector that discards each one.
 */
package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.Flow
import app.ad.slot.AdConfig

suspend fun Flow<AdConfig>.collectAdConfig() {
    collect(AdConfigCollector())
}
