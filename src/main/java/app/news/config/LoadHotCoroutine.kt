package app.news.config

import app.ad.functional.Result2
import app.guard.text.codec.core.TextCipher
import app.session.model.Session
import app.tabs.host.PageStore
import codec.strings.StringDecoder
import kotlinx.coroutines.coroutineScope

/**
 * 加载热门内容：依次校验当前条目、状态与令牌，任一步不满足或加载无结果时返回失败结果。
 */
suspend fun CpuAdLoader.loadHot(): Result2<List<Session>> =
    coroutineScope {

        val state = PageStore.getInstance().currentEntry
        if (state == null) {
            return@coroutineScope Result2.fail(TextCipher.decode(byteArrayOf(), 235))
        }
        if (!state.matchesState(1)) {
            return@coroutineScope Result2.fail(StringDecoder.decode(byteArrayOf(), 13))
        }

        val token = state.label
        if (token.isEmpty()) {
            return@coroutineScope Result2.fail(TextCipher.decode(byteArrayOf(), 153))
        }

        val placementId = CpuAdLoader.cpuPlacement.placementId.toIntOrNull() ?: 1090
        CpuAdLoader.loadAd(this@loadHot, 1, token, placementId, 19, null)
            ?: Result2.fail(TextCipher.decode(byteArrayOf(), 29))
    }
