/*
 * Consumer that casts each accepted value to AdResult, throwing ClassCastException for any other
 * type.
 */
package app.comment.data

import app.ad.functional.ConsumerAction
import app.ad.render.AdResult

object ResultConsumer : ConsumerAction<Any> {

    override fun accept(data: Any) {
        val result = data as AdResult<*>
    }
}
