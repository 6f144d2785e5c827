package app.comment.data

import TabRepository.Source

/** The news tabs page's tab list from the server (RequestConfigFactory attaches it to TabFragment when it keeps no cache). */
class RemoteTabRepository(category: String) : Source {
    private val tabs = TabRepository(category)

    override fun load() = tabs.fetchItems()
}

/** The server's tab list, kept for ten minutes in `ServiceHolder2.responseCache`, which TabRepository answers first. */
class CachedTabRepository : Source {
    override fun load() = RemoteTabRepository("").load().doOnNext(ServiceHolder2.responseCache::put)
}
