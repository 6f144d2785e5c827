/*
 * Consumer that casts its argument to AdResult and then does nothing.
 */
package app.login.result

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult

object NoOpConsumer : ConsumerAction<Any?> {
    override fun accept(t: Any?) {
        val adResult = t as AdResult<*>?
        //No-Op Default，请忽略
    }
}
