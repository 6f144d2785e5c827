/*
 * Runs the callback on the first click of each burst; throttleFirst drops later clicks inside the
 * window, and stream errors go to RxJava's missing-error handler.
 */
package app.login.nav

import android.view.View
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

// 500 毫秒内只处理一次点击
fun debounceClicks(view: View, callback: (View) -> Unit) {
    view.clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(
            { callback(view) },
            io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
        )
}
