package app.ads.core.pipe.loader

/** A request for an ad of [type] (`AdTypes`), with what the request is about ([payload]: the feed page's state). */
class AdRequest(val type: String) {
    var payload: Any? = null

    override fun toString(): String = "AdRequest(type=$type, payload=$payload)"
}
