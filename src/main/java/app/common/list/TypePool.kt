package app.common.list

open class TypePool(
    typeCount: Int = 0,
    val types: MutableList<BaseActivity2<*>> = ArrayList(typeCount),
) : TypeRegistry {

    @Suppress("UNCHECKED_CAST")
    override fun <T> getType(position: Int): BaseActivity2<T> {
        return types[position] as BaseActivity2<T>
    }

    // An exact class match wins; otherwise the first type the class is assignable to
    override fun indexOf(clazz: Class<*>): Int {
        val exactIndex = types.indexOfFirst { it.clazz == clazz }
        if (exactIndex != -1) {
            return exactIndex
        }

        types.forEachIndexed { index, binder ->
            if (binder.clazz.isAssignableFrom(clazz)) {
                return index
            }
        }

        return -1
    }

    override fun remove(clazz: Class<*>):Boolean {
        return types.removeAll { it.clazz == clazz }
    }

    override fun <T> register(type: BaseActivity2<T>) {
        types += type
    }
}
