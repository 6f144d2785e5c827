/*
 * Ad playback status callback that accepts each AdStatus and does nothing.
 */
package com.mc.cpyr.walk_run.module_signin.view

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告播放状态回调
 */
object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {
    }
}
