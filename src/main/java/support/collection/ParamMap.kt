package support.collection

/** androidx.collection's ArrayMap under the name the event reporters use. */
typealias ParamMap<K, V> = androidx.collection.ArrayMap<K, V>
