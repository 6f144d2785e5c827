/*
 * Holds the loading and finish LiveData events that BindingFragment observes to show loading and
 * close the activity.
 */
package app.ui.base.binding.list

import app.core.lib.mvvm.base.model.vm.BaseViewModel
import app.settings2.Setting
import androidx.lifecycle.MutableLiveData

abstract class CommonViewModel : BaseViewModel() {
    
    val loadingEvent = MutableLiveData<Setting>()
    val finishEvent = MutableLiveData<Boolean>()
    
}
