package com.mc.cpyr.lib_common.utils

/** Where a reward came from (see SourceConfig); callers branch on ordinals 1, 3, 4, 5, 6 and 9. Only SUSPENSE's name is known. */
enum class Source {
    SUSPENSE,
    SOURCE_1,
    SOURCE_2,
    SOURCE_3,
    SOURCE_4,
    SOURCE_5,
    SOURCE_6,
    SOURCE_7,
    SOURCE_8,
    SOURCE_9;

    fun getDesp(): String = name
}
