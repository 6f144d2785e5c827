package app.cache.pages

/** The options the app was set up with ([webCallback]) and the name they are kept under ([key]). */
class Bridge private constructor() {
    var webCallback: CacheOptions? = null

    var key: String = ""

    companion object {
        private val instance = Bridge()

        @JvmStatic
        fun getInstance() = instance
    }
}
