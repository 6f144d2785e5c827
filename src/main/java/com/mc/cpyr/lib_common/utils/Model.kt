package com.mc.cpyr.lib_common.utils

/** The mini-game being played; the cash-progress rules depend on it (see SourceConfig). */
enum class Model {
    LOTTERY,
    PHRASE,
    SCRATCH
}
