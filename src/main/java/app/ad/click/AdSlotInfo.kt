package app.ad.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.render.AdCard

/**
 * How a native ad is laid out in its slot; the plain style places the ad's own view as it comes.
 */
open class AdSlotInfo {
    open fun inflate(context: Context, parent: ViewGroup, card: AdCard): View {
        (card.adView.parent as? ViewGroup)?.removeView(card.adView)
        return card.adView
    }
}
