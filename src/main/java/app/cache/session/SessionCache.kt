/*
 * View model that starts loading as soon as it is created: DataLoader().load() is observed on the
 * main thread, each result goes to ListUpdater(this), and failures go to ThrowableConsumer.
 */
package app.cache.session

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.base.viewmodel.BaseViewModel
import app.history.loader.DataLoader
import app.ui.model.ItemData
import app.ui.model.ItemSection
import androidx.lifecycle.MutableLiveData

class SessionCache : BaseViewModel() {

    private val lazyFactory by lazy { DataLoader() }

    var state: ItemSection = ItemSection(arrayListOf())

    val entries = MutableLiveData<ArrayList<ItemData>>()

    /**
     * Runs once per instance; this is the first access of lazyFactory, so the DataLoader is
     * created here.
     */
    init {
        val ops = lazyFactory.load()

        val srv = ops.observeOn(AndroidSchedulers.mainThread())
        val cli = srv.subscribe(ListUpdater(this), ThrowableConsumer)

        // The subscription is handed to BaseViewModel through addDisposable instead of being kept
        // in a field.
        addDisposable(cli)
    }

}
