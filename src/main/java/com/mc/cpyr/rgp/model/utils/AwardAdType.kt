package com.mc.cpyr.rgp.model.utils

/** The kind of ad an award is watched with; the callers name only the video. */
enum class AwardAdType {
    VIDEO
}
