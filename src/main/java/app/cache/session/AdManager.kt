package app.cache.session

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2
import app.ui.model.ItemSection

class AdManager<T>(val owner: SessionGroupViewModel) : oo0000o0_2<Throwable> {

    override fun accept(e: Throwable) {
        val now = System.currentTimeMillis()
        owner.section.groups.add(ItemSection.SectionGroup(now, SessionGroupViewModel.selectedType(owner)))
        owner.currentGroup.postValue(owner.section.groups[owner.selectedIndex()])
    }

}
