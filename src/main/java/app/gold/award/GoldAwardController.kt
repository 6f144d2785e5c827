/*
 * Chooses how to grant gold from awardType. One branch opens a countdown prompt whose callback
 * reports the caller-supplied coins. The other branch loads an ANSWER ad, and its result is
 * observed by AnswerGoldObserver, which reports the rule's amount instead. Both paths report
 * through progressListener, so it must be set before showAward for any progress to arrive.
 */
package app.gold.award

import androidx.fragment.app.FragmentActivity
import app.ad.dialog.CountdownDialogFragment
import app.ad.dialog.TipDialogHelper
import app.award.AwardBase
import app.award.AwardCallback
import app.config.GoldBalanceManager
import app.config.ResponseInfo as RuleInfo
import app.debug.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.running.common.bank.GoldType
import common.text.StringDecoder
import java.lang.ref.WeakReference

class GoldAwardController : AwardBase() {
    var progressListener: ProgressListener? = null

    var awardHelper: TipDialogHelper? = null
    var awardType = GameAwardType.GOLD

    /**
     * The weights sum to 125, so the first range holds 80 of 125 units. The first two ranges
     * overlap between 30 and 50, and the result is the picked entry, not a bare range.
     */
    fun buildWeightedRanges(): WeightedPicker.Entry<IntRange> {
        val picker = WeightedPicker<IntRange>()
        picker.addEntry(WeightedPicker.Entry(20..50), 80)
        picker.addEntry(WeightedPicker.Entry(30..70), 20)
        picker.addEntry(WeightedPicker.Entry(150..200), 25)
        return picker.pickWeighted()
    }

    fun showAward(rewardCoins: Float, fragmentActivity: FragmentActivity) {
        val activity = WeakReference<FragmentActivity>(fragmentActivity).get() ?: return
        // The helper is built once from the first activity and reused on every later call.
        if (awardHelper == null) {
            awardHelper = TipDialogHelper(activity)
        }

        // Branches follow the declaration order of GameAwardType; other types show nothing.
        when (awardType.ordinal) {
            1 -> {
                val fm = activity.supportFragmentManager
                awardHelper?.showPrompt(
                    CountdownDialogFragment.newInstance(),
                    fm,
                    StringDecoder.decode(byteArrayOf(), 219)
                ) {
                    // Reports the coins passed to showAward, not an amount taken from a reward
                    // rule.
                    progressListener?.onProgress(rewardCoins)
                }
            }

            2 -> {
                val lifecycleOwner = activity.supportFragmentManager
                val goldType = GoldType.ANSWER
                val rewardRule: RuleInfo? = GoldBalanceManager.getRewardRule(goldType)
                // With no rule for ANSWER the amount is 0, and that 0 is both sent to the ad load
                // and later reported.
                val amount = rewardRule?.retryCount ?: 0
                // A null result from loadElementAd means nothing is observed and no progress is
                // reported.
                GoldBalanceManager.loadElementAd(
                    activity,
                    goldType,
                    amount.toString()
                )?.observe(activity, AnswerGoldObserver(this@GoldAwardController, goldType, lifecycleOwner, amount))
            }
        }
    }

    interface ProgressListener : AwardCallback {
        fun onProgress(coins: Float)
    }
}
