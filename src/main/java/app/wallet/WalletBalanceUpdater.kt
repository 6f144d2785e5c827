package app.wallet

import android.animation.ValueAnimator
import app.util.NumberFormatter
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletBalanceUpdater(
    val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        walletView.binding.balanceText.text = NumberFormatter.formatDecimal(value, 2)
    }
}
