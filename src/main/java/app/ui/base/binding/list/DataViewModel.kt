package app.ui.base.binding.list

import app.settings2.Setting
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope as oo0O0000
import androidx.lifecycle.MutableLiveData

abstract class DataViewModel : CommonViewModel() {
    
    val scope: oo0O0000 by lazy { viewModelScope }
    
    val messageEvent = MutableLiveData<Setting>()
    val closeEvent = MutableLiveData<Boolean>()
    
    fun showDialog(message: String) {
        messageEvent.postValue(Setting(true, message))
    }
    
    fun dismissDialog() {
        messageEvent.postValue(Setting(false, ""))
    }
    
}
