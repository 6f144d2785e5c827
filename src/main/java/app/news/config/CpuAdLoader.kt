/*
 * Requests native content ads through NativeCPUManager and suspends the caller until the listener,
 * wrapped around the coroutine, resumes it. Each request carries a custom user id, the list scene,
 * optional keywords, one extra parameter and a landing-page font size taken from the app's font
 * level. The load uses a 10-second timeout.
 */
package app.news.config

import app.cache.AppContext
import app.cache.PrefsStore
import app.common.strings.ByteStringDecoder
import app.ads.callback.CpuAdLoader.CpuAdListener
import app.session.model.TokenPair
import app.tabs.host.PageStore
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import common.text.StringDecoder
import common.ui.font.settings.FontSettings
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class CpuAdLoader {

    suspend fun loadAd(count: Int, placement: String, displayNum: Int, scene: Int, keyword: String?): Any {
        return suspendCoroutine { coroutine ->
            val cpuManager = NativeCPUManager(
                AppContext.instance.getContext(),
                placement,
                CpuAdListener(ResumeConsumer(coroutine))
            )
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)
            val prefs = PrefsStore.instance
            var userId = prefs.getString2(ByteStringDecoder.decode(byteArrayOf(), 99))
            // When prefs return an empty id, a new one is built from a random UUID with a decoded
            // substring removed, cut to its first 16 characters, and saved to prefs.
            if (userId.isEmpty()) {
                userId = UUID.randomUUID().toString()
                userId = userId.replace(StringDecoder.decode(byteArrayOf(), 124), "").substring(0, 16)
                prefs.put(ByteStringDecoder.decode(byteArrayOf(), 26), userId)
            }
            builder.setCustomUserId(userId)
            builder.setListScene(scene)
            if (!keyword.isNullOrEmpty()) {
                builder.setKeyWords(keyword)
            }
            builder.addExtra(StringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 8))
            // Throws a NullPointerException before any request is built if PageStore.instance is
            // null.
            Objects.requireNonNull(PageStore.instance)
            val fontSize = FontSettings.getInstance().getFontLevel()
            // Levels 0, 1 and 2 map to regular, large and extra large; any other level, for
            // example 5, falls back to regular.
            val level = when (fontSize) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            builder.setLpFontSize(level)
            cpuManager.setRequestParameter(builder.build())
            cpuManager.setRequestTimeoutMillis(10000)
            cpuManager.loadAd(count, displayNum, true)
        }
    }

    companion object {
        val instanceLazy = lazy { CpuAdLoader() }

        val cpuPlacement = TokenPair(
            ByteStringDecoder.decode(byteArrayOf(), 141),
            StringDecoder.decode(byteArrayOf(), 127)
        )
        val defaultPlacement = TokenPair(
            StringDecoder.decode(byteArrayOf(), 36),
            StringDecoder.decode(byteArrayOf(), 116)
        )

        init {
            // Decoded when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 172)
        }
    }
}
