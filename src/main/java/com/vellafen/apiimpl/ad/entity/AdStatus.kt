package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/**
 * What happened to an ad inside the ad loader. The loader matches on the ordinal: 3 loaded, 4 load
 * ended, 5 shown, 8 to 11 end the ad (closed, load failed, show failed, error); keep the order.
 */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOADING,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    LOAD_FAILED,
    SHOW_FAILED,
    ERROR;

    /** The status the screens are told of, or null for the loader's own steps. */
    fun toApiStatus(): ApiStatus? = when (this) {
        NORMAL, LOADING -> null
        LOAD_START -> ApiStatus.NORMAL
        LOAD_SUCCESS -> ApiStatus.LOAD_SUCCESS
        LOAD_END -> ApiStatus.LOAD_END
        SHOW_SUCCESS -> ApiStatus.SHOW_SUCCESS
        CLICK -> ApiStatus.CLICK
        REWARD -> ApiStatus.REWARD
        CLOSE -> ApiStatus.CLOSE
        LOAD_FAILED, SHOW_FAILED, ERROR -> ApiStatus.ERROR
    }
}
