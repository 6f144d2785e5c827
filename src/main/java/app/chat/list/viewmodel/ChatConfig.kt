package app.chat.list.viewmodel

import o0O00o00.o0O00o00.oO00OOO

object ChatConfig {
    var floatState = oO00OOO<Float>()
}
