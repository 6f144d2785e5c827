/*
 * Logs a fixed save-failure line under the water:vm scope, without the throwable's details.
 */
package app.signin.db.repository

import io.reactivex.rxjava3.functions.Consumer
import app.log.VLog

object SaveWaterErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable?) {
        VLog.scoped("water:vm").error("save water sign in db fail!")
    }
}
