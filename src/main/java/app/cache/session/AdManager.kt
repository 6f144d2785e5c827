/*
 * Error consumer for the session list: on any failure it appends a new section group stamped with
 * the current time and holding the owner's default items, then posts the group chosen by
 * indexOfToday().
 */
package app.cache.session

import io.reactivex.rxjava3.functions.Consumer
import app.ui.model.ItemSection
import app.cache.session.ItemListModel as SessionGroupViewModel

class AdManager<T>(val owner: SessionGroupViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val now = System.currentTimeMillis()
        owner.items.groups.add(ItemSection.SectionGroup(now, SessionGroupViewModel.defaultItems(owner)))
        // postValue lets this run off the main thread; the group published is whichever one
        // indexOfToday() picks after the append.
        owner.itemsLiveData.postValue(owner.items.groups[owner.indexOfToday()])
    }

}
