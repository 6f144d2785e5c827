package com.mc.cpyr.lib_common.utils.anim

/** How an animator moves its view; the ordinal picks the animator. */
enum class AnimType {
    ROTATION
}
