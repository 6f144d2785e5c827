package app.chat.list.viewmodel

import androidx.lifecycle.MutableLiveData as oO00OOO

object ChatConfig {
    var floatState = oO00OOO<Float>()
}
