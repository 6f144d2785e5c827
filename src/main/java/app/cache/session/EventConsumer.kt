/*
 * Accepts TurntableView values as an RxJava Consumer and ignores each one.
 */
package app.cache.session

import io.reactivex.rxjava3.functions.Consumer
import app.repo.kv.lite.TurntableView

object EventConsumer: Consumer<TurntableView> {
    override fun accept(t: TurntableView) {
    }
}
