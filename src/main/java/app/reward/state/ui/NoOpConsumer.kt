package app.reward.state.ui

import app.repo.kv.lite.TurntableView
import rx.core.base.functions.Consumer

object NoOpConsumer : Consumer<TurntableView?> {
    override fun accept(data: TurntableView?) {
        // Intentionally empty
    }
}
