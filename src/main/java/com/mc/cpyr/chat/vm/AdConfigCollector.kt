package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.FlowCollector
import app.ad.slot.AdConfig

class AdConfigCollector : FlowCollector<AdConfig> {
    override suspend fun emit(value: AdConfig) {
        // Each config is received and then dropped.
    }
}
