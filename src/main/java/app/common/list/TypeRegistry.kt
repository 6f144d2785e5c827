package app.common.list

import com.drakeet.multitype.Type

/** The registered item types of a list (TypePool keeps them in order). */
interface TypeRegistry {
    fun <T> getType(position: Int): Type<T>

    fun indexOf(clazz: Class<*>): Int

    fun remove(clazz: Class<*>): Boolean

    fun <T> register(type: Type<T>)
}
