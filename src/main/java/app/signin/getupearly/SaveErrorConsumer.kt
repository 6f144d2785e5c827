/*
 * Logs a failed save to the sign-in database with a fixed message and does not read the throwable.
 */
package app.signin.getupearly

import app.log.VLog
import io.reactivex.rxjava3.functions.Consumer

class SaveErrorConsumer<T : Throwable?> : Consumer<T> {
    override fun accept(throwable: T) {
        val logger = VLog.scoped("get:up:early:vm")
        logger.error("save water sign in db fail!")
    }

    companion object {
        @JvmField
        val INSTANCE = SaveErrorConsumer<Throwable?>()
    }
}
