/*
 * Supplies a new DataLoader on each invoke, serving as ItemListModel's lazy initializer.
 */
package app.cache.session

import app.history.loader.DataLoader

object ModelFactory: () -> DataLoader {

    override fun invoke(): DataLoader {
        return DataLoader() }
    }
