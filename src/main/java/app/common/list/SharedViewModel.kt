package app.common.list

/** MultiType's adapter under the name these lists import it by. */
typealias SharedViewModel = com.drakeet.multitype.MultiTypeAdapter
