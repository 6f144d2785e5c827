package app.config.online

import app.common.framework.core.storage.db.KvEntry
import app.config.online.remote.error.ErrorReporter
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The parts of the config fetch with params (ReportConfigParams, FetchConfigStep, FetchConfigSuspend) that no file declares.

/** The fetch's end clears its subscription. */
typealias ResponseCheck = ReferenceClearer

/** A failed fetch is reported as the app's config load reports it. */
typealias SubscribeErrorHandler = ErrorReporter

/** The encoded params are submitted by fetching the config with them. */
typealias SubmitConfigParams = FetchConfigStep

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) = OnlineConfig.logger().error(e, e.toString())
}

/** A fetched config is kept as the current one; it is applied once the response's status is stored (FetchConfigSuspend). */
class ConfigReceiver(private val jobRef: Ref.ObjectRef<Job?>) : (RemoteConfig) -> Unit {
    override fun invoke(config: RemoteConfig) {
        OnlineConfig.currentConfig = config
        GlobalScope.launch { FetchConfigSuspend(jobRef).run() }
    }
}

/** The stored status of the config server's last response. */
object StatusProvider {
    suspend fun getStatus(): String? = OnlinePersistence.getRespStatus()
}

/** An event's one parameter (its key is not in the code). */
object EventParams {
    fun of(value: String): Map<String, String> = mapOf("value" to value)
}

object OnConfigSaved : (KvEntry) -> Unit {
    override fun invoke(entry: KvEntry) = OnlineConfig.logger().debug(entry.key)
}
