package app.common.list

/** MultiType's registered type (class, binder, linker) under the name these lists use for it. */
typealias BaseActivity2<T> = com.drakeet.multitype.Type<T>
