package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad came from. */
enum class AdSource {
    UNKNOWN,
    HEAD_LINE,
    SIGMOB,
    MTG,
    MI,
    GDT,
    OPPO,
    VIVO,
    ADMOB,
    BAIDU,
    IRONS,
    M_JUHE,
    TOPON,
    KUAISHOU
}
