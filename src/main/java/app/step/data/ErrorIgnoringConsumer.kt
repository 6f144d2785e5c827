package app.step.data

import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

object ErrorIgnoringConsumer : ValueConsumer<Throwable> {

    override fun accept(t: Throwable?) {}
}
