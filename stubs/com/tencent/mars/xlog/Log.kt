// Stand-in for Tencent Mars xlog's Log (a native library): prints through android.util.Log, nothing to flush.
package com.tencent.mars.xlog

object Log {
    @JvmStatic
    fun v(tag: String, msg: String) {
        android.util.Log.v(tag, msg)
    }

    @JvmStatic
    fun appenderFlushSync(isSync: Boolean) {
    }

    @JvmStatic
    fun appenderClose() {
    }
}
