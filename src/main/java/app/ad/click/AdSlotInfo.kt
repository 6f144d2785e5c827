package app.ad.click

/**
 * How a native ad is laid out in its slot; the plain style places the ad's own view as it comes.
 */
open class AdSlotInfo
