package shared.collection

/** androidx.collection's ArrayMap under the name the event trackers use. */
typealias CompactMap<K, V> = androidx.collection.ArrayMap<K, V>
