package com.mc.cpyr.lib_common.utils

/** Where a reward was started from (see SourceConfig); callers branch on the ordinal. */
enum class Source {
    SUSPENSE;

    fun getDesp(): String = name
}
