/*
 * Reacts to ad status changes for a card by hiding its ad view or resuming a waiting coroutine.
 */
package ad.interstitial.flow

import ad.interstitial.databinding.CardBinding2
import android.view.View
import app.ad.functional.ConsumerAction
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AdStatusListener<T> (private val holder: AdCardHolder, private val cont: Continuation<Boolean>) : ConsumerAction<Any?> {
    override fun accept(t: Any?) {
        // A null status, or any ordinal other than 3, 6 or 7, does nothing. The continuation is
        // only ever resumed with true.
        when ((t as AdStatus?)?.ordinal) {
            3 -> {
                val binding = (holder.host().binding() as CardBinding2)
                binding.adView.visibility = View.GONE;
            }
            6,
            7 -> cont.resume(true)
        }
    }
}
