// Stand-in for the Vimedia ad SDK's Utils (the SDK cannot be had): the SDK's debug switch.
package com.vimedia.core.kinetic.common.param

object Utils {
    private var db = 0

    @JvmStatic
    fun setDB(value: Int) { db = value }
}
