/*
 * Rx success callback for sleep saves; logs a fixed info line under sleep:vm and ignores the
 * emitted value.
 */
package app.sleep.observer

import io.reactivex.rxjava3.functions.Consumer
import app.log.VLog
import app.repo.kv.lite.TurntableView

object SaveSuccessLogger : Consumer<TurntableView?> {
    override fun accept(t: TurntableView?) {
        VLog.scoped("sleep:vm").apply {
            this.info("save sleep db suc!")
        }
    }
}
