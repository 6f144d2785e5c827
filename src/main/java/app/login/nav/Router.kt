/*
 * Opens screens through ARouter, each time passing one string extra under a fixed decoded key;
 * navigate also fixes the route path.
 */
package app.login.nav

import android.content.Context
import app.util.text.codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import o0O00o00.oO0o0o.oOOo0OO

fun navigate(context: Context, value: String){
    navigateWithArg(context, oOOo0OO.ooO0Oo(byteArrayOf(), 221), value)
}

fun navigateWithArg(context: Context, path: String, value: String) {
    ARouter.getInstance()
        .build(path)
        .withString(ByteStringDecoder.decode(byteArrayOf(), 157), value)
        .navigation(context)
}
