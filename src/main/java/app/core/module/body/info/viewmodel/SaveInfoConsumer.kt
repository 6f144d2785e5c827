package app.core.module.body.info.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/** Takes the server's answer to a saved body data; the page shows nothing more for it. */
object SaveInfoConsumer : Consumer<Any?> {
    override fun accept(any: Any?) {
    }
}
