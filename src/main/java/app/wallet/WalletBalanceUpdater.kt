/*
 * Shows each frame of a running ValueAnimator as formatted text in the wallet's amount field.
 */
package app.wallet

import android.animation.ValueAnimator
import app.toast.TimeFormatter as NumberFormatter
import com.mc.cpyr.running.common.widgets.UserWalletView as CommonUserWalletView

class WalletBalanceUpdater(
    val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values; any other type makes this cast throw.
        val value = animation.animatedValue as Float
        walletView.binding.amountText.text = NumberFormatter.formatFloat(value, 2)
    }
}
