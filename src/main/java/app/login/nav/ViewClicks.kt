package app.login.nav

import android.view.View
import java.util.concurrent.TimeUnit

// 500 毫秒内只处理一次点击
fun debounceClicks(view: View, callback: (View) -> Unit) {
    oo0000o0.OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO(view)
        .o0o00(500, TimeUnit.MILLISECONDS)
        .ooOoo0O(
            { callback(view) },
            OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.o00o0oO.oOoOoO0o.oo0000o0_4,
            OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.o00o0oO.oOoOoO0o.oOoo00Oo,
        )
}
