package app.common.list

/** The registered item types of a list (TypePool keeps them in order). */
interface TypeRegistry {
    fun <T> getType(position: Int): BaseActivity2<T>

    fun indexOf(clazz: Class<*>): Int

    fun remove(clazz: Class<*>): Boolean

    fun <T> register(type: BaseActivity2<T>)
}
