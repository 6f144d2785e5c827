package app.ads.core.pipe.slot.chain

/** The ad slots' handlers by id. No file of the tree declares a handler, so none is found and the loader reports it. */
class SlotRegistry private constructor() {
    fun interface Handler {
        fun handle(): Boolean
    }

    fun find(id: Int): Handler? = null

    companion object {
        private val instance = SlotRegistry()

        fun get() = instance
    }
}
