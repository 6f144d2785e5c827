/*
 * Checks the page store's current entry, which must exist, match state 1 and carry a non-empty
 * label, then asks the repository for up to 15 hot-news items for that label, page and category.
 */
package app.news.config

import app.ad.functional.Result2
import app.session.model.TokenPair
import app.tabs.host.PageStore

/**
 * Loads hot news for the current entry; every failure is reported as a result with code 1.
 */
class LoadHotNewsLambda(
    private val repository: CpuAdLoader,
    private val page: Int,
    private val category: String?
) {
    suspend operator fun invoke(): Result2<List<TokenPair>> {
        val state = PageStore.instance.getCurrentEntry()
            ?: return Result2(1, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 127))

        if (!state.matchesState(1)) {
            return Result2(1, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 254))
        }

        val stateId = state.label
        if (stateId.isEmpty()) {
            return Result2(1, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 173))
        }

        // A non-numeric placement id such as "abc" falls back to 1022.
        val adId = CpuAdLoader.defaultPlacement.placementId.toIntOrNull() ?: 1022
        // A null from loadAd also becomes a code-1 result, so callers never receive null.
        return repository.loadAd(
            page = page,
            stateId = stateId,
            adId = adId,
            limit = 15,
            category = category
        ) ?: Result2(1, o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 129))
    }
}
