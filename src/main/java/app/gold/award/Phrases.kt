/*
 * Holds two lazily created data sources. It maps an index to one string of a phrase set and,
 * through a suspend call, reads config and stats on the IO dispatcher into a RecordPair.
 */
package app.gold.award

import app.config.model.RecordPair
import app.data.remote.PhraseApi
import app.data.remote.SettingsStore
import app.data.remote.impl.PhraseApiImpl
import app.data.remote.impl.SettingsStoreImpl
import app.phrase.model.PhraseSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Phrases {
    val secondaryPhrases: PhraseApi by lazy {
        PhraseApiImpl()
    }

    val primaryPhrases: SettingsStore by lazy {
        SettingsStoreImpl()
    }

    companion object {
        const val defaultIndex = 0
    }
    fun pickPhrase(set: PhraseSet, index: Int): String {
        // Indexes are 1-based, so 0 (defaultIndex) and any other value return the fallback.
        return when (index) {
            1 -> set.first
            2 -> set.second
            3 -> set.third
            else -> set.fallback
        }
    }

    /**
     * The two loads run one after the other and are paired in the order config, then stats.
     */
    suspend fun fetch(): RecordPair = withContext(Dispatchers.IO) {
        val showAd = primaryPhrases.loadConfig()
        val adAmount = primaryPhrases.loadStats()
        RecordPair(showAd, adAmount)
    }
}
