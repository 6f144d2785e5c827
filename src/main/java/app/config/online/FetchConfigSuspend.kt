/*
 * Waits for the job in the shared reference, then reads and logs the status. If the status does
 * not equal an expected value, it reports one event and stops. Otherwise it applies the current
 * config on the main thread and reports a different event.
 */
package app.config.online

import app.stats.store.EventReporter
import app.util.text.codec.impl.StringCipher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import text.codec.StringDecoder

/**
 * 等待后台任务结束后校验状态，通过时在主线程应用配置，并上报结果。
 */
class FetchConfigSuspend(private val jobRef: Ref.ObjectRef<Job?>) {

    suspend fun run() {
        // When the reference holds null, the wait is skipped, so the status may be read before any
        // background update has run.
        jobRef.element?.join()
        val channel = StatusProvider.getStatus()
        OnlineConfig.logger().log(StringDecoder.decode(byteArrayOf(), 118) + channel + ")")

        if (!channel.equals(StringDecoder.decode(byteArrayOf(), 182))) {
            EventReporter.report(
                StringDecoder.decode(byteArrayOf(), 91),
                EventParams.of(StringCipher.decode(byteArrayOf(), 52))
            )
            return
        }

        // run resumes only after applyConfig returns on the main dispatcher, so the success event
        // is always reported after the config is applied.
        withContext(Dispatchers.Main) {
            Finish().invoke()
        }

        EventReporter.report(
            StringDecoder.decode(byteArrayOf(), 2),
            EventParams.of(StringCipher.decode(byteArrayOf(), 151))
        )
    }

    /**
     * 在主线程应用当前配置
     */
    class Finish {
        fun invoke() {
            OnlineConfig.applyConfig(OnlineConfig.currentConfig)
        }
    }
}
