package app.common.list

import com.drakeet.multitype.Type

/** Picks the binder class for an item at a position (ClassResolver adapts a function to it). */
interface ClassProvider {
    fun resolve(position: Int, item: Any): Class<out Type<out Any>>
}
