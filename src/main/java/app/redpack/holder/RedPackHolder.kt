package app.redpack.holder

import support.lifecycle.MutableStateSignal

class RedPackHolder {
    companion object {
        val EMPTY: RedPackHolder? = null

        val counter = MutableStateSignal<Int>();
    }
}
