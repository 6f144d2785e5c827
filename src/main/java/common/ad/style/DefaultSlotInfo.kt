package common.ad.style

import app.ad.click.AdSlotInfo

/** The ad view's default template: the card's own ad view. */
class DefaultSlotInfo : AdSlotInfo()
