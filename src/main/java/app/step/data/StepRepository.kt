/*
 * Holds the step ItemBatch LiveData and fills it once, at construction. It reads a stored string
 * from KvLite under a decoded key, switches to the main thread, and passes the string to
 * StepDataParser. ErrorIgnoringConsumer drops any read error.
 */
package app.step.data

import app.base.viewmodel.BaseViewModel
import app.base.core.common.di.holder.AppComponentHolder
import app.repo.kv.lite.KvLite
import app.step.provider.ItemBatch
import app.util.codec.ByteStringDecoder
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class StepRepository : BaseViewModel() {

    var subject = MutableLiveData<ItemBatch>()
    val gson = lazy {
        AppComponentHolder.baseAppComponent.gson()
    }

    init {
        KvLite.instance.rxDelegate
            .getString(ByteStringDecoder.decode(byteArrayOf(), 78))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            StepDataParser(
                this
            ), ErrorIgnoringConsumer)
    }
}
