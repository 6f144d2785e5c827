package app.ads.core.pipe.store

import com.tencent.mmkv.MMKV

/** The ad pipeline's kept values: the id of the feed page that last showed the fragment ad. */
class AdStore private constructor() {
    val mmkv: MMKV = MMKV.mmkvWithID("ad_store")

    fun readPageId(): Int = mmkv.decodeInt(KEY_PAGE_ID, 0)

    fun savePageId(id: Int) {
        mmkv.encode(KEY_PAGE_ID, id)
    }

    companion object {
        private const val KEY_PAGE_ID = "fragment_ad.page_id"
        private val instance by lazy { AdStore() }

        fun get() = instance
    }
}
