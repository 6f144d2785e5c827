// Stand-in for the Vimedia ad SDK's JNI bridge ADNative (its native library cannot load on the JVM).
package com.vimedia.core.kinetic.jni

object ADNative {
    private var debug = 0

    /** The load strategy of a position: the position itself, or "" for none. */
    @JvmStatic
    fun getStrategyName(position: String): String = position

    @JvmStatic
    fun setDebug(value: Int) { debug = value }
}
