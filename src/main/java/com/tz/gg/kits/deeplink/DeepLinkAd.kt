package com.tz.gg.kits.deeplink

/**
 * The ad positions that a deep link may name (`DeepLinkRouterActivity`: the path's second part). Which positions they
 * are is not in the code, so none is listed: such a link is logged and closed.
 */
enum class DeepLinkAd(val position: String)
