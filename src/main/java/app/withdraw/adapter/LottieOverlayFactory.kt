/*
 * Creates a new LottieOverlay on each call, as a no-argument function.
 */
package app.withdraw.adapter

import app.animation.fly.LottieOverlay

internal class LottieOverlayFactory : () -> LottieOverlay {
    override fun invoke(): LottieOverlay = LottieOverlay()
}
