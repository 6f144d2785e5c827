package app.cache.session

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.Consumer
import app.repo.kv.lite.TurntableView

object EventConsumer: Consumer<TurntableView> {
    override fun accept(t: TurntableView) {
    }
}
