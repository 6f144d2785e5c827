/*
 * Adds a scope tied to the view model and a message event whose Setting's enabled flag and label
 * drive ListFragment's dialog.
 */
package app.ui.base.binding.list

import app.settings2.Setting
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.MutableLiveData

abstract class DataViewModel : CommonViewModel() {
    
    val scope: CoroutineScope by lazy { viewModelScope }
    
    val messageEvent = MutableLiveData<Setting>()
    val closeEvent = MutableLiveData<Boolean>()
    
    fun showDialog(message: String) {
        // postValue can be called from background threads; observers receive the value on the main
        // thread.
        messageEvent.postValue(Setting(true, message))
    }
    
    fun dismissDialog() {
        messageEvent.postValue(Setting(false, ""))
    }
    
}
