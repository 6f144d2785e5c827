package app.redpack.holder

import androidx.lifecycle.MutableLiveData as MutableStateSignal

class RedPackHolder {
    companion object {
        val EMPTY: RedPackHolder? = null

        val counter = MutableStateSignal<Int>();
    }
}
