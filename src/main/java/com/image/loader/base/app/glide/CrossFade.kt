package com.image.loader.base.app.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The cross-fade that an image's load shows when it arrives (the rpg mine page's avatar). */
object CrossFade {
    @JvmField
    val FACTORY: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
