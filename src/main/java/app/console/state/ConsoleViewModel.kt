/*
 * Exposes one Boolean LiveData, filled by SyncDataSuspendLambda; the public getter returns the
 * same mutable instance, so callers can also write to it.
 */
package app.console.state

import app.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData

class ConsoleViewModel : BaseViewModel() {

    private val _stateLiveData = MutableLiveData<Boolean>()
    val stateLiveData: MutableLiveData<Boolean>
        get() = _stateLiveData
}
