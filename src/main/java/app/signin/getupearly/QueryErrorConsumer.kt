/*
 * Logs a failed sign-in database query and still recomputes the early-riser text from the view
 * model's current signState.
 */
package app.signin.getupearly

import app.log.VLog
import io.reactivex.rxjava3.functions.Consumer

class QueryErrorConsumer<T : Throwable?>(private val viewModel: GetUpEarlyViewModel) : Consumer<T> {
    @Throws(Throwable::class)
    override fun accept(throwable: T) {
        val logger = VLog.scoped("get:up:early:vm")
        logger.error("query water db fail >>> " + throwable!!.message)
        viewModel.updateEarlyCount()
    }
}
