/*
 * Receives the loaded section for ItemListModel and appends a default group when none exists for
 * the current day. It then publishes the current day's group through itemsLiveData.
 */
package app.cache.session

import io.reactivex.rxjava3.functions.Consumer
import app.ui.model.ItemSection

class ModelUpdater(private val owner: ItemListModel) : Consumer<ItemSection>{
    override fun accept(t: ItemSection?) {
        // When nothing was loaded, a default group is appended to the existing items.
        if (null == t) {
            owner.items.groups.add(
                ItemSection.SectionGroup(
                    System.currentTimeMillis(),
                    ItemListModel.defaultItems(owner)
                )
            )
        } else {
            owner.items = t
            if (owner.indexOfToday()==-1)
            owner.items.groups.add(
                ItemSection.SectionGroup(
                    System.currentTimeMillis(),
                    ItemListModel.defaultItems(owner)
                )
            )
        }
        owner.itemsLiveData.value = owner.items.groups[owner.indexOfToday()]
    }
}
