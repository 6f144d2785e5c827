/*
 * Logs a fixed save-success line under the water:vm scope, ignoring the TurntableView value it
 * receives.
 */
package app.signin.db.repository

import io.reactivex.rxjava3.functions.Consumer
import app.repo.kv.lite.TurntableView
import app.log.VLog

object SaveWaterSuccessLogger : Consumer<TurntableView> {

    override fun accept(oo: TurntableView?) {
        VLog.scoped("water:vm").info("save water sign in db suc!")
    }
}
