/*
 * Maps every Long to the empty Observable, so each value passed in yields no items and completes
 * immediately.
 */
package app.comment.data

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

object TickMapper : Function<Long, Observable<Any>> {
    @Throws(Exception::class)
    override fun apply(value: Long): Observable<Any> {
        return ObservableEmpty.INSTANCE
    }
}
