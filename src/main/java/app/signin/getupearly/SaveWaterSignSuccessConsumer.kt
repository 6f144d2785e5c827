/*
 * Logs a fixed success message when a sign-in save emits and ignores the emitted value.
 */
package app.signin.getupearly

import app.log.VLog
import app.repo.kv.lite.TurntableView
import io.reactivex.rxjava3.functions.Consumer

class SaveWaterSignSuccessConsumer<T : TurntableView?> : Consumer<T> {
    override fun accept(weatherKv: T) {
        val logger = VLog.scoped("get:up:early:vm")
        logger.info("save water sign in db suc!")
    }

    companion object {
        /**
         * One shared instance, exposed as a plain static field for Java callers.
         */
        @JvmField
        val INSTANCE = SaveWaterSignSuccessConsumer<TurntableView?>()
    }
}
