package app.ui.listeners

import android.animation.ValueAnimator
import com.mc.cpyr.running.common.widgets.UserWalletView

/** Shows the animated amount in the wallet view's text. */
class WalletAnimationListener(val walletView: UserWalletView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        walletView.binding.amountText.text = (animation.animatedValue as Int).toString()
    }
}
