// TEMP (not to be committed)
package sdk.ad.manager.center.loader
class AdManager {
    var autoLoad = false
    var preload = false
    val slots = ArrayList<String>()
    fun addSlot(s: String) { slots.add(s) }
    fun setTimeout(s: String, t: Long) {}
    companion object { @JvmStatic val instance = AdManager() }
}
