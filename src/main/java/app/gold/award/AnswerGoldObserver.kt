/*
 * Turns each claim result into a reward popup, then reports the preset amount to the controller's
 * progress listener every time the popup emits.
 */
package app.gold.award

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.ads.config.ClaimResult
import app.ui.dialog.info.RewardPopFragment
import com.mc.cpyr.running.common.bank.GoldType
import common.text.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

class AnswerGoldObserver<T>(val controller: GoldAwardController, val goldType: GoldType, val lifecycleOwner: FragmentManager, val amount: Int) : Observer<T> {
    override fun onChanged(it: T) {
        // Every emitted value must be a ClaimResult; any other type makes this cast throw.
        val result = it as ClaimResult
        // A non-numeric message falls back to a reward of 0, while "35" gives 35.
        val reward = result.fullMessage.toIntOrNull() ?: 0
        // With no timestamp, the current epoch milliseconds serve as the order number.
        val orderNo = result.getTimestamp() ?: System.currentTimeMillis().toString()
        val dialog = RewardPopFragment.newInstance(reward, orderNo, goldType.value, 0)
        dialog.showDialog(
            lifecycleOwner,
            StringDecoder.decode(byteArrayOf(), 221)
        )
            .subscribeBy(onNext = {
                controller.progressListener?.onProgress(amount.toFloat())
            })

    }
}
