package app.console.state

import app.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData as MutableStateSignal

class ConsoleViewModel : BaseViewModel() {

    private val _stateLiveData = MutableStateSignal<Boolean>()
    val stateLiveData: MutableStateSignal<Boolean>
        get() = _stateLiveData
}
