/*
 * Maps an ApiResponse to its RemoteConfig. Code 200 starts a background update job and returns the
 * data; any other code throws with the code and message.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Function
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import text.codec.StringDecoder

/**
 * 校验接口返回：成功时在后台处理响应并取出配置，否则抛出 ApiResponseException。
 */
class ResponseMapper(private val responseRef: Ref.ObjectRef<Job?>) :
    Function<ApiResponse<RemoteConfig>, RemoteConfig> {
    override fun apply(response: ApiResponse<RemoteConfig>): RemoteConfig {
        return if (response.code == 200) {
            // The job goes into the shared reference so a holder of the same reference, such as
            // FetchConfigSuspend, can join it. It runs in GlobalScope, so it is not tied to the
            // stream's lifetime.
            responseRef.element = GlobalScope.launch { OnlineConfigUpdateStep(response).run() }
            // A 200 response without data throws here, and Rx delivers that throw as an error.
            val data = response.data!!
            data
        } else {
            // 就地解出错误信息前缀
            val prefixBytes = ByteArray(24)
            for (index in 23 downTo 1) {
                prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
            }
            prefixBytes[0] = (33 xor prefixBytes[0].toInt()).toByte()
            throw ApiResponseException(
                "${String(prefixBytes, Charsets.UTF_8)} ${response.code}${StringDecoder.decode(byteArrayOf(), 167)}${response.message}",
                response.code,
                response.message ?: ""
            )
        }
    }
}
