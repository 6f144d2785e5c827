package app.cache.session

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.Consumer
import app.ui.model.ItemSection

class ModelUpdater(private val owner: ItemListModel) : Consumer<ItemSection>{
    override fun accept(t: ItemSection?) {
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
