// Stand-in for the Vimedia SDK's ad config (the SDK cannot be had): the ad positions the SDK serves, each with its
// name, ad type and network; members keep the names the app's code calls them by.
package com.vimedia.core.kinetic.config

class ADConfig(
    /** The positions of this config. */
    @JvmField var o00o0oO_3: ADPositionList? = null,
) {
    class ADPosition(
        /** Position name. */
        @JvmField val o00o0oO_3: String?,
        @JvmField val type: String?,
        /** Ad network of the position. */
        @JvmField val OOOO00: String?,
    )

    class ADPositionList : ArrayList<ADPosition>()
}
