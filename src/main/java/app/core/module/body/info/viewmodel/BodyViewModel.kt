package app.core.module.body.info.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.core.module.base.net.ApiClient

/** The body page's model: the gender the page shows checked (1 male, 2 female) and the client its data is saved through. */
class BodyViewModel : BaseViewModel() {
    val gender = MutableLiveData<Int?>()
    val repository = ApiClient
}
