package app.cache.session

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.Consumer

object ErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
