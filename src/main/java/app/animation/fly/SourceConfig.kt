/*
 * Holds the process-wide mutable Source and Model values, with a setter for the model and a
 * callback-style reader for the source.
 */
package app.animation.fly

import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import app.guard.strings.codec.core.StringCodec
import app.base.log.Logger

object SourceConfig {
    @JvmField
    var source: Source = Source.SUSPENSE
    @JvmField
    var model: Model = Model.LOTTERY

    @JvmStatic
    fun updateModel(model: Model) {
        this.model = model
    }

    @JvmStatic
    fun fetchSource(callback: (Source) -> Unit) {
        val log = Logger.createLogger(SourceConfig::class.java.simpleName)
        // Logs the source's description, then passes the current source to the callback
        // synchronously on the caller's thread.
        log.log(StringCodec.decode(byteArrayOf(), 178) + source.getDesp())
         
        callback.invoke(source)
    }
}
