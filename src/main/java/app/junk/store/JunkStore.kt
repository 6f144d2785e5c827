/*
 * Each JunkStore owns its own DatabaseHolder, and the companion keeps a lazily created instance.
 */
package app.junk.store

class JunkStore {
    private val holder = DatabaseHolder()

    companion object {
        private val holder2 by lazy { JunkStore() }
    }
}
