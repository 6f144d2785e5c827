/*
 * Turns each RxJava emission into an onClick call on the stored view and discards the emitted
 * value.
 */
package app.login.nav

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class ClickConsumer<T>(
    private val view: View,
    private val listener: View.OnClickListener
) : Consumer<T> {
    override fun accept(ignored: T) {
        listener.onClick(view)
    }
}
