/*
 * Builds request parameters from the base set plus debug-mode, app id, channel and backup-domain
 * values. It encodes them and passes the result to SubmitConfigParams on the main thread.
 */
package app.config.online

import app.config.sdk.core.ConfigSdk
import app.config.sdk.core.env.DebugMode
import app.config.sdk.core.network.BackupDomain
import app.util.text.codec.impl.StringCipher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.codec.StringDecoder

class ReportConfigParams {

    suspend fun run() {
        // The value sent under the first parameter name depends only on whether DebugMode is
        // enabled.
        val appFlavor = if (DebugMode.isEnabled()) {
            StringCipher.decode(byteArrayOf(), 184)
        } else {
            StringCipher.decode(byteArrayOf(), 207)
        }

        // Adds four pairs to the base parameters in this order: the debug value, appId, channel
        // and the backup-domain value.
        val extraParams = RequestParams.baseParams().apply {
            // 就地解出第一个参数名
            val keyBytes = byteArrayOf()
            for (index in 6 downTo 1) {
                keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
            }
            keyBytes[0] = (105 xor keyBytes[0].toInt()).toByte()
            add(Pair(String(keyBytes, Charsets.UTF_8), appFlavor))
            val appInfo = ConfigSdk.appInfo
            add(Pair(StringDecoder.decode(byteArrayOf(), 236), appInfo.appId))
            add(Pair(StringCipher.decode(byteArrayOf(), 93), appInfo.channel))
            // The backup-domain setting is sent as one of two decoded strings, not as a boolean.
            val useBackupDomain = if (BackupDomain.isEnabled()) {
                StringDecoder.decode(byteArrayOf(), 58)
            } else {
                StringCipher.decode(byteArrayOf(), 171)
            }
            add(Pair(StringDecoder.decode(byteArrayOf(), 156), useBackupDomain))
        }

        // 用 Ref.ObjectRef 持有编码后的请求参数
        val result = Ref.ObjectRef<Any?>().apply { element = RequestParams.encode(extraParams) }

        // SubmitConfigParams is built and run on the main dispatcher, and this call suspends until
        // its run returns.
        withContext(Dispatchers.Main) { SubmitConfigParams(result).run() }
    }
}
