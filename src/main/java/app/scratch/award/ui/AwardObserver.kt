/*
 * Shows a reward popup for each observed ClaimResult. If the fragment's checked flag is set when
 * the dialog emits, it clicks the scratch button again.
 */
package app.scratch.award.ui

import androidx.lifecycle.Observer
import app.codec.bytes.ByteStringDecoder
import app.ui.dialog.info.RewardPopFragment
import app.ads.config.ClaimResult
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.kotlin.subscribeBy

class AwardObserver(
    private val fragment: ScratchersFragment,
    private val type: GoldType,
) : Observer<ClaimResult> {

    override fun onChanged(value: ClaimResult) {
        // A fullMessage that is not an integer gives an amount of 0. A null timestamp falls back
        // to the current time in milliseconds as text.
        RewardPopFragment.newInstance(
            value.fullMessage.toIntOrNull() ?: 0,
            value.getTimestamp() ?: System.currentTimeMillis().toString(),
            type.value,
            0,
        ).showDialog(
            fragment.childFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 121),
        ).subscribeBy(onNext = {
            if (fragment.checked) {
                // performClick runs the button's click listener as though it were tapped.
                fragment.binding.scratchCard.scratchButton.performClick()
            }
        })


    }
}
