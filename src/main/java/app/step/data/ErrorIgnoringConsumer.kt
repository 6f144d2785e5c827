package app.step.data

import vendor.callbacks.ValueConsumer

object ErrorIgnoringConsumer : ValueConsumer<Throwable> {

    override fun accept(t: Throwable?) {}
}
