/*
 * Logs a failed query under the water:vm scope, appending the throwable's message.
 */
package app.signin.db.repository

import io.reactivex.rxjava3.functions.Consumer
import app.log.VLog

object QueryWaterErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable?) {
        VLog.scoped("water:vm").error("query water db fail >>> " + it!!.message)
    }
}
