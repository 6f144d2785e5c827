/*
 * Holds dated item groups and publishes the group for the current day. On creation it loads a
 * section through a DataLoader from ModelFactory and observes the result on the main thread. It
 * passes that result to ModelUpdater, which fills items and sets itemsLiveData, and errors go to
 * AdManager.
 */
package app.cache.session

import kotlin.lazy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.base.viewmodel.BaseViewModel
import app.common.text.codec.decoder.ByteStringDecoder
import app.ui.model.ItemSection
import cn.dwkandroidrwd.hypctsoptic.R
import java.text.SimpleDateFormat
import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.StringDecoder

class ItemListModel : BaseViewModel() {

    /**
     * First accessed in init, so the loader is built along with the model.
     */
    val cacheSource by
    lazy(ModelFactory)
    /**
     * Starts empty; ModelUpdater either appends to it or replaces it with the loaded section.
     */
    var items: ItemSection = ItemSection(arrayListOf())
    val itemsLiveData = MutableLiveData<ItemSection.SectionGroup>()
    init {
                // The subscription goes to addDisposable from BaseViewModel, and observing on the
                // main thread lets ModelUpdater set the LiveData value directly.
                addDisposable(cacheSource.load().
                                 observeOn(AndroidSchedulers.mainThread()).
                             subscribe(ModelUpdater(this), AdManager<Any>(this))
        )
    }


    /**
     * Formats the current time and each group timestamp with the same decoded pattern and returns
     * the first index whose text equals today's, or -1 if none does; for example, if groups 0 and
     * 2 both match, 0 is returned.
     */
    fun indexOfToday(): Int {
        val time = System.currentTimeMillis()
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 150))
        val today = simpleDateFormat.format(time)
        for ((index, sectionGroup) in items.groups.withIndex()) {
            val ts = simpleDateFormat.format(sectionGroup.timestamp)
            if (ts == today) {
                return index
            }
        }
        return -1
    }

    companion object {
        /**
         * Returns a new list of seven entries on each call, each with false as its last argument.
         */
        fun defaultItems(model: ItemListModel) = arrayListOf(
            ItemSection.SectionGroup.GroupItem(
                R.drawable.rnw,
                StringDecoder.decode(byteArrayOf(), 254),
                ByteStringDecoder.decode(byteArrayOf(), 51),
                false
            ),
            ItemSection.SectionGroup.GroupItem(
                R.drawable.v2e,
                StringDecoder.decode(byteArrayOf(), 214),
                ByteStringDecoder.decode(byteArrayOf(), 217),
                false
            ),
            ItemSection.SectionGroup.GroupItem(
                R.drawable.bwu,
                StringDecoder.decode(byteArrayOf(), 143),
                ByteStringDecoder.decode(byteArrayOf(), 73),
                false
            ),
            ItemSection.SectionGroup.GroupItem(
                R.drawable.zgq,
                StringDecoder.decode(byteArrayOf(), 36),
                StringDecoder.decode(byteArrayOf(), 196),
                false
            ),
            ItemSection.SectionGroup.GroupItem(
                R.drawable.eiz,
                StringDecoder.decode(byteArrayOf(), 181),
                StringDecoder.decode(byteArrayOf(), 7),
                false
            ),
            ItemSection.SectionGroup.GroupItem(
                R.drawable.lv0,
                StringDecoder.decode(byteArrayOf(), 97),
                ByteStringDecoder.decode(byteArrayOf(), 115),
                false
            ),
            ItemSection.SectionGroup.GroupItem(
                R.drawable.vl1,
                ByteStringDecoder.decode(byteArrayOf(), 135),
                ByteStringDecoder.decode(byteArrayOf(), 132),
                false
            )
        )
    }

}
