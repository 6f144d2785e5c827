/*
 * Handles one phrase submission: it verifies the request against the secondary phrases, updates
 * and saves the current phrase data's stat and counter, then picks an award type and amount. A
 * result is gold when the request and params labels match; a gold result with hits still below
 * capacity draws a capped amount from the progress configuration. The award holder is then
 * notified and shown, and the active flag is cleared on both paths.
 */
package app.phrase.submit

import androidx.fragment.app.FragmentActivity
import app.award.progress.ProgressManager
import app.award.progress.ScaleSettings
import app.config.model.NamedFlag
import app.config.model.RequestConfig
import app.debug.EventDispatcher
import app.util.codec.ByteStringDecoder
import app.util.text.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random

internal suspend fun PhraseViewModel.submitPhrase(
    request: RequestConfig,
    params: NamedFlag,
    activity: FragmentActivity,
) {
    // A failed check skips every counter update and award and only shows a toast.
    val ok = state.secondaryPhrases.verifyAccess(request.label, params.label)
    if (ok) {
        val isGold = request.label == params.label
        // If phrasesData holds null, nothing is counted or saved, and remain below becomes 0, so
        // no gold amount is drawn.
        phrasesData.value?.let {
            it.stat.hits++
            if (isGold) {
                it.stat.misses++
                it.stat.errors++
            }
            it.counter.count++
            if (isGold) it.counter.total++
            EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 198), mapOf(ByteStringDecoder.decode(byteArrayOf(), 8) to it.counter.count.toString()))
            // Stat and counter are saved before the same object is posted back to observers.
            state.primaryPhrases.saveConfig(it.stat)
            state.primaryPhrases.saveStats(it.counter)
            phrasesData.postValue(it)
        }
        if (!isGold) EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 242))
        val award = stateHolder.value
        // Hits already include this submission's increment; e.g. capacity 10 with 9 earlier hits
        // gives 0, so no amount is drawn.
        val remain = phrasesData.value?.let { it.stat.capacity - it.stat.hits } ?: 0
        var base = 0f
        if (isGold && remain > 0) {
            ProgressManager.instance.run {
                ensureConfigured()
                if (config.repository != null) {
                    config.repository?.rollAmount(config.value)
                    // The award amount is capped by what is left below the upper bound
                    if (config.repository!!.getRanges().isNotEmpty()) {
                        val tier = config.repository!!.tierFor(config.value)
                        // The tier is clamped to the last range index; e.g. tier 5 with 3 ranges
                        // uses index 2.
                        val ridx = if (tier > config.repository!!.getRanges().size - 1)
                            config.repository!!.getRanges().size - 1 else tier
                        base = config.repository!!.getRanges()[ridx].random(
                            Random.Default
                        ) / config.multiplier
                        val remaining = config.upperBound - config.value
                        // E.g. upperBound 100, value 99.5 and base 2 give remaining 0.5, so base
                        // becomes 0.5; remaining of 0 or less gives 0.
                        base = if (remaining - base > 0) base else if (remaining > 0)
                            remaining
                        else
                            0f
                    } else {
                        config.getLogger().warn(
                            ScaleSettings::class.java.simpleName +
                                StringDecoder.decode(byteArrayOf(), 227)
                        )
                        // Without ranges, the amount falls back to one unit divided by the
                        // multiplier and is capped the same way.
                        base = 1f / config.multiplier
                        val remaining = config.upperBound - config.value
                        base = if (remaining - base > 0) base else if (remaining > 0)
                            remaining
                        else
                            0f
                    }
                    config.getLogger().info(StringDecoder.decode(byteArrayOf(), 150) + base)
                }
            }
        }
        award.awardType = if (isGold) GameAwardType.GOLD else GameAwardType.GIFTBAG
        // base stays 0 for gift bags or when no amount was drawn.
        award.progressListener?.notifyAward(base, remain, award.awardType)
        award.showAward(base, activity)
    } else showToast(ByteStringDecoder.decode(byteArrayOf(), 156))
    active = false
}
