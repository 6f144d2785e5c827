package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.Flow
import core.common.lib.base.app.ad.AdConfig

suspend fun Flow<AdConfig>.collectAdConfig() {
    collect(AdConfigCollector())
}
