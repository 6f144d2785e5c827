/*
 * RxJava error consumer that logs a fixed save-failure message under the sleep:vm scope, without
 * the Throwable's details.
 */
package app.sleep.observer

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2
import app.log.VLog

object SaveFailureLogger : oo0000o0_2<Throwable?> {
    override fun accept(throwable: Throwable?) {
        VLog.scoped("sleep:vm").apply {
            this.error("save sleep db fail!")
        }
    }
}
