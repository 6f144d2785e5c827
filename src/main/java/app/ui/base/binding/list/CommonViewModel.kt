package app.ui.base.binding.list

import app.core.lib.mvvm.base.model.vm.BaseViewModel
import app.settings2.Setting
import androidx.lifecycle.MutableLiveData as oO00OOO

abstract class CommonViewModel : BaseViewModel() {
    
    val loadingEvent = oO00OOO<Setting>()
    val finishEvent = oO00OOO<Boolean>()
    
}
