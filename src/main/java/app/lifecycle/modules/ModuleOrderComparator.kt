package app.lifecycle.modules

/** Orders scene modules by their card's order. */
class ModuleOrderComparator : Comparator<Module> {
    override fun compare(a: Module, b: Module): Int = a.config.order.compareTo(b.config.order)
}
