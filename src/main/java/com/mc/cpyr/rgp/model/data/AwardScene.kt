package com.mc.cpyr.rgp.model.data

/** The scene of a red-pack award, sent to the server by its name (the quick award's "scene"). */
@Suppress("EnumEntryName")
enum class AwardScene {
    new,
    common,
    newredpack,
    videowelfare
}
