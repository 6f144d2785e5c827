/*
 * Rx error callback for failed sleep saves; logs one fixed error line and ignores the throwable.
 */
package app.sleep.observer

import io.reactivex.rxjava3.functions.Consumer
import app.log.VLog

object SaveFailureLogger : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        VLog.scoped("sleep:vm").apply {
            this.error("save sleep db fail!")
        }
    }
}
