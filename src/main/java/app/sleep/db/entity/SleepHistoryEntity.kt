package app.sleep.db.entity

import oo0000o0.o000o00o.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoo00Oo.oOoOoO0o

data class SleepHistoryEntity(
    val itemType: Int,
    val content: String,
    val date: String) : oOoOoO0o {
    override fun oOoOoO0o(): Int {
        return itemType
    }
}
