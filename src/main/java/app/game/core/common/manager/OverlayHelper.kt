package app.game.core.common.manager

/** The phrase page's full-screen overlay tool; the page only creates it before taking its overlay away. */
class OverlayHelper
