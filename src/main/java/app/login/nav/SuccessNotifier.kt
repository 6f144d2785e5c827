/*
 * Ignores its Int argument and always reports true to the consumer.
 */
package app.login.nav

import app.ad.functional.ConsumerAction

class SuccessNotifier(
    val consumer: ConsumerAction<Boolean>,
) : (Int) -> Unit {
    override fun invoke(ignored: Int) {
        consumer.accept(true)
    }
}
