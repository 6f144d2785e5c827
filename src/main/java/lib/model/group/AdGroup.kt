package lib.model.group

import app.ad.click.AdSlotInfo

/** The style of an ad shown on the full-screen ad page: the ad's own view as it comes. */
class AdGroup : AdSlotInfo()
