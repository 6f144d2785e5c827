package app.cache.session

import OooOOO0.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoo00Oo.o00o0oO
import app.base.viewmodel.BaseViewModel
import app.history.loader.DataLoader
import app.ui.model.ItemData
import app.ui.model.ItemSection
import o0O00o00.o0O00o00.oO00OOO

class SessionCache : BaseViewModel() {

    private val lazyFactory by lazy { DataLoader() }

    var state: ItemSection = ItemSection(arrayListOf())

    val entries = oO00OOO<ArrayList<ItemData>>()

    init {
        val ops = lazyFactory.load()

        val srv = ops.o0O00(o00o0oO.oOoOoO0o())
        val cli = srv.o0000oOo(SessionStateUpdater(this), ThrowableConsumer)

        addDisposable(cli)
    }

}
