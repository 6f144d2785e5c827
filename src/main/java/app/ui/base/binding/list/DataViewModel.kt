package app.ui.base.binding.list

import app.settings2.Setting
import o00OoOoO.oOoOoO0o.oo0O0000
import o0O00o00.o0O00o00.oO00OOO

abstract class DataViewModel : CommonViewModel() {
    
    val lifecycleOwner: oo0O0000 by lazy { o0O00o00.o000o00o.oOoOoO0o.ooOoooOO(this) }
    
    val messageEvent = oO00OOO<Setting>()
    val closeEvent = oO00OOO<Boolean>()
    
    fun showDialog(message: String) {
        messageEvent.ooOoooOO(Setting(true, message))
    }
    
    fun dismissDialog() {
        messageEvent.ooOoooOO(Setting(false, ""))
    }
    
}
