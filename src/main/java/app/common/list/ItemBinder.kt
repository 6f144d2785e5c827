package app.common.list

/** MultiType's item binder under the name these lists import it by. */
typealias ItemBinder<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
