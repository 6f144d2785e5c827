package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.FlowCollector
import core.common.lib.base.app.ad.AdConfig

class AdConfigCollector : FlowCollector<AdConfig> {
    override suspend fun emit(value: AdConfig) {
        // Each config is received and then dropped.
    }
}
