/*
 * Loads a page of hot content as sessions by checking the current page entry, its state and its
 * label in turn, then delegating to loadAd. Each failed check returns a Result2 with code 1 before
 * any load starts.
 */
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
suspend fun CpuAdLoader.loadHot(page: Int = 1): Result2<List<Session>> =
    coroutineScope {

        val state = PageStore.instance.currentEntry
        if (state == null) {
            return@coroutineScope Result2(1, TextCipher.decode(byteArrayOf(), 235))
        }
        // Only an entry that matches state 1 goes on to the load.
        if (!state.matchesState(1)) {
            return@coroutineScope Result2(1, StringDecoder.decode(byteArrayOf(), 13))
        }

        val token = state.label
        if (token.isEmpty()) {
            return@coroutineScope Result2(1, TextCipher.decode(byteArrayOf(), 153))
        }

        // A non-numeric second placement value, such as "x", falls back to 1090.
        val placementId = CpuAdLoader.cpuPlacement.second.toIntOrNull() ?: 1090
        this@loadHot.loadAd(page, token, placementId, 19, null) as Result2<List<Session>>?
            ?: Result2(1, TextCipher.decode(byteArrayOf(), 29))
    }
