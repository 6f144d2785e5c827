/*
 * Navigates through ARouter to a route decoded at call time, passing className as a string extra
 * under a decoded key.
 */
@file:JvmName("Navigator")

package app.livedata.stickyfix

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import codec.strings.StringDecoder

public fun navigateTo(context: Context, className: String) {
    //页面跳转
    ARouter.getInstance()
        .build(StringDecoder.decrypt(byteArrayOf(), 46))
        .withString(StringDecoder.decrypt(byteArrayOf(), 240), className)
        .navigation(context)
}
