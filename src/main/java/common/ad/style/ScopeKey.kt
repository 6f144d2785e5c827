package common.ad.style

import app.ad.click.AdSlotInfo

/** The template of a card with no known render type: the card's own ad view. */
class ScopeKey : AdSlotInfo()
