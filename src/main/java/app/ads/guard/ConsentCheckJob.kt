/*
 * Runs a guarded one-shot report as an extension of UserReporting. It returns early when the
 * session switch is off, when the mmkv success flag is already set, or when the stored attempt
 * count has reached MAX_ATTEMPTS; otherwise it calls requestReport on Dispatchers.IO and saves the
 * success flag on a 200 response.
 */
package app.ads.guard

import app.config.online.SessionManager
import app.util.text.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserReporting.execute(): Unit {

    val session = SessionManager.currentSession()

    // 1. 读取上报开关，缺省为 true（即默认开启上报）
    val rReportEnabled = session?.channelParams?.hasRReport ?: true

    // 2. 开关关闭时不上报
    if (!rReportEnabled) {
        logger.log(ByteStringDecoder.decode(byteArrayOf(), 165))
        // Every exit path clears initialized, this early return included.
        initialized = false

        return
    }

    // 3. 检查成功标志位，避免重复上报
    if (mmkv.getBoolean(prefKey, false)) {
        initialized = false
        logger.info(StringDecoder.decode(byteArrayOf(), 153))

        return
    }

    // 4. 检查尝试次数
    if (mmkv.getInt(countKey, 0) >= MAX_ATTEMPTS) {
        initialized = false
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 132))
        return
    }

    val response =
        withContext(Dispatchers.IO) {
            requestReport()
        }

    // 5. 根据结果更新 MMKV 状态
    if (response != null && response.code == 200) {
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 207))
        // Only a 200 code sets the flag; a failure or null response leaves it unset, so a later
        // call can try again.
        mmkv.putBoolean(prefKey, true).commit()
    } else {
        logger.error(ByteStringDecoder.decode(byteArrayOf(), 81) + response)
    }

    initialized = false
}
