package app.countdown

import OooOOO0.oOoOoO0o.oOoOoO0o.oOoo00Oo.oOoOoO0o
import app.stats.store.SettingsStore
import app.withdraw.adapter.WithdrawAdapter
import support.state.MutableStateSignal
import support.strings.StringDecoder

object WithdrawTimeStore {

    var   isAdapterReady = false

    var startTime: Long = 0L
    var endTime: Long = 0L
    var adapter: WithdrawAdapter? = null

    val stateSignal: MutableStateSignal<String> = MutableStateSignal()
    val tasks = oOoOoO0o()

    fun saveTime() {
        tasks.oOoo00Oo()
        SettingsStore.Instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 102), startTime)
        endTime = startTime
    }

    fun loadTime(): Long {
        this@WithdrawTimeStore.endTime = SettingsStore.Instance.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 243), 0L)
        return this@WithdrawTimeStore.endTime
    }
}
