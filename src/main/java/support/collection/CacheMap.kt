package support.collection

import java.util.concurrent.ConcurrentHashMap

/** A map shared across threads for small in-memory caches. */
class CacheMap<K : Any, V : Any> : ConcurrentHashMap<K, V>()
