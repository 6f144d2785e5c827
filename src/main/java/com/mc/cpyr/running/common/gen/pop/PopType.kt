package com.mc.cpyr.running.common.gen.pop

import com.mc.cpyr.running.common.bank.GoldType

/** The reward popup of each kind of gold ([goldType] is the gold type's name), or none. */
enum class PopType(val goldType: String) {
    EMPTY(""),
    NEW_USER(GoldType.NEW_USER.value),
    LOGIN_DAILY(GoldType.LOGIN_DAILY.value),
    OPEN_PACK(GoldType.OPEN_PACK.value),
    DAILY(GoldType.DAILY.value),
    WATCH(GoldType.WATCH.value),
    WELFARE(GoldType.WELFARE.value),
    STEP_REWARD(GoldType.STEP_REWARD.value),
    TURNTABLE(GoldType.TURNTABLE.value),
    TURNTABLE_EXTRA(GoldType.TURNTABLE_EXTRA.value),
    ANSWER(GoldType.ANSWER.value),
    GGL(GoldType.GGL.value),
    BUBBLE(GoldType.BUBBLE.value);

    /** The name the popup reports its events under. */
    val value: String
        get() = goldType
}
