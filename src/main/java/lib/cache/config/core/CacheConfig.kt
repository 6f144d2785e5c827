package lib.cache.config.core

import androidx.lifecycle.MutableLiveData
import com.baidu.mobads.sdk.api.CpuLpFontSize

/**
 * The news font size that the remote ad config picks (its newsFont level: 0, 1 or 2).
 */
class CacheConfig private constructor() {

    /** The font size picked last. */
    val priorityState = MutableLiveData<CpuLpFontSize>()

    /** The font size of a level, as the news feed maps it. */
    fun getPriority(level: Int): CpuLpFontSize = when (level) {
        0 -> CpuLpFontSize.REGULAR
        2 -> CpuLpFontSize.EXTRA_LARGE
        else -> CpuLpFontSize.LARGE
    }

    companion object {
        private val lazyInstance = lazy { CacheConfig() }

        fun getInstance(): CacheConfig = lazyInstance.value
    }
}
