/*
 * Points the store's timestamp, count, index and value keys at AdManager's constants, so this
 * store reads and writes the same preference entries as AdManager.
 */
package ads.loader.dialog

import app.ad.cleanup.CacheRefresher.StoreBase

class ConstantsProvider : StoreBase(), app.ads.core.flow.handler.Repository.Store {
    override val timestampKey: String
        get() = AdManager.TIMESTAMP_KEY
    override val countKey: String
        get() = AdManager.COUNT_KEY
    override val indexKey: String
        get() = AdManager.INDEX_KEY
    override val valueKey: String
        get() = AdManager.VALUE_KEY
}
