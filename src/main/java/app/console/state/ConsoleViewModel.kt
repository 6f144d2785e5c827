package app.console.state

import app.core.framework.common.arch.lifecycle.viewmodel.BaseViewModel
import support.lifecycle.MutableStateSignal

class ConsoleViewModel : BaseViewModel() {

    private val _stateLiveData = MutableStateSignal<Boolean>()
    val stateLiveData: MutableStateSignal<Boolean>
        get() = _stateLiveData
}
