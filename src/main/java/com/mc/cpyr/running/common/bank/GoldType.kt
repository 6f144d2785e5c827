package com.mc.cpyr.running.common.bank

/**
 * The kinds of gold the app hands out; [value] is the name the server and the reward dialogs use.
 */
enum class GoldType(val value: String) {
    NEW_USER("newUser"),
    LOGIN_DAILY("loginDaily"),
    OPEN_PACK("openPack"),
    DAILY("daily"),
    AMOUNT_DAY("amountDay"),
    WATCH("watch"),
    WELFARE("welfare"),
    STEP1("step1"),
    STEP_REWARD("evtaTra"),
    TURNTABLE("turntable"),
    TURNTABLE_EXTRA("turntableExtra"),
    ANSWER("answer"),
    GGL("ggl"),
    BUBBLE("bubble")
}
