package app.common.list

/** Picks the binder class for an item at a position (ClassResolver adapts a function to it). */
interface ClassProvider {
    fun resolve(position: Int, item: Any): Class<out BaseActivity2<out Any>>
}
