/*
 * Stores the withdraw countdown time in the settings store. saveTime clears pending Rx
 * subscriptions, writes startTime under a decoded key and copies it into endTime. loadTime reads a
 * long under a decoded key, with a default of 0, into endTime and returns it.
 */
package app.countdown

import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.stats.store.SettingsStore
import app.withdraw.adapter.WithdrawAdapter
import androidx.lifecycle.MutableLiveData
import support.strings.StringDecoder

object WithdrawTimeStore {

    var   isAdapterReady = false

    var startTime: Long = 0L
    var endTime: Long = 0L
    var adapter: WithdrawAdapter? = null

    val stateSignal: MutableLiveData<String> = MutableLiveData()
    val tasks = CompositeDisposable()

    fun saveTime() {
        // CompositeDisposable.clear disposes the current subscriptions, and the container can
        // still accept new ones.
        tasks.clear()
        SettingsStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 102), startTime)
        endTime = startTime
    }

    fun loadTime(): Long {
        this@WithdrawTimeStore.endTime = SettingsStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 243), 0L)
        return this@WithdrawTimeStore.endTime
    }
}
