package app.ad.functional

/**
 * Marker interface.
 */
interface Tagged
