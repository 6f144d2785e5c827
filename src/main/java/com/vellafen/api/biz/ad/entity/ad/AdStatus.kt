package com.vellafen.api.biz.ad.entity.ad

/**
 * What happened to an ad, as the app's screens see it. The screens match on the ordinal:
 * 3 shown, 4 clicked, 5 rewarded, 6 closed, 7 failed; keep the order.
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    companion object {
        /** Other names the screens use for the same statuses. */
        @JvmField
        val EXPOSURE = SHOW_SUCCESS

        @JvmField
        val DISPLAY = SHOW_SUCCESS

        @JvmField
        val VIDEO_COMPLETE = REWARD

        @JvmField
        val CLOSED = CLOSE

        @JvmField
        val DISMISS = CLOSE

        @JvmField
        val ON_DISMISS = CLOSE

        @JvmField
        val FAILED = ERROR

        @JvmField
        val LOAD_FAILED = ERROR

        @JvmField
        val SHOW_FAIL = ERROR
    }
}
