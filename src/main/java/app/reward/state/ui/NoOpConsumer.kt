/*
 * Discards every TurntableView value it receives, null included, and holds no state.
 */
package app.reward.state.ui

import app.repo.kv.lite.TurntableView
import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<TurntableView?> {
    override fun accept(data: TurntableView?) {
        // Intentionally empty
    }
}
