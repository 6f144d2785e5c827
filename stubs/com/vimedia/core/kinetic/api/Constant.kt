// Stand-in for the Vimedia SDK's constants (the SDK cannot be had): which config a result is about, and its outcome.
package com.vimedia.core.kinetic.api

object Constant {
    /** The app config, then the ad config (callers dispatch on the ordinal). */
    enum class CFGTYPE { APP, AD }

    enum class CFGCODE { SUCCESS }
}
