package app.ads.sdk.payload

/** A slot as StateFormatter prints it: its name and label, its close flag and its paths. */
class Slot {
    var name: String? = null
    var label: String? = null
    var closeFlag: String? = null
    var paths: List<String>? = null
}
