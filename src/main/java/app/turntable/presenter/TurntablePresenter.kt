/*
 * Holds the turntable screen data in LiveData and saves it as JSON to the key-value store.
 * ResponseConsumer and ErrorConsumer fill state and spinCount from a load result. refreshState
 * then saves that state, or a fresh default when the day has changed. Save outcomes go to a tagged
 * logger printer. This class exposes rewards and pending to observers but never writes to them.
 */
package app.turntable.presenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.animation.fly.DateUtils
import app.base.viewmodel.BaseViewModel
import app.turntable.model.TurntableState
import app.movement.strings.Strings
import app.base.core.common.di.holder.AppComponentHolder
import app.repo.kv.lite.KvLite
import app.base.log.Logger as Views
import app.base.log.Logger.Printer as TurntableView
import app.debug.WeightedPicker
import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.oOOo0OO
import text.cipher.ByteStringDecoder

class TurntablePresenter : BaseViewModel() {
    val state: MutableLiveData<TurntableState> = MutableLiveData<TurntableState>()
    /**
     * Starts at 30, so observers see a count before any load result arrives.
     */
    val spinCount: MutableLiveData<Int> = MutableLiveData<Int>(30)
    val rewards: MutableLiveData<MutableList<TurntableState.RewardTier>> =
        MutableLiveData<MutableList<TurntableState.RewardTier>>()
    val pending: MutableLiveData<WeightedPicker.Entry<Int>> = MutableLiveData<WeightedPicker.Entry<Int>>()

    private val repository by lazy { Strings }
    /**
     * Null input is ignored. The Gson JSON is written asynchronously, the result is logged on the
     * main thread, and the subscription is registered with addDisposable.
     */
    fun submitState(newState: TurntableState?) {
        newState?.let {
            val json = AppComponentHolder.baseAppComponent.gson().toJson(it)
            // makes sure the lazily created repository exists before saving
            repository()
            addDisposable(
                KvLite.rxDelegate.putString(ByteStringDecoder.decode(byteArrayOf(), 5), json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ getView().debug(oOOo0OO.ooO0Oo(byteArrayOf(), 139)) }) {
                        getView().error(
                            oOOo0OO.ooO0Oo(byteArrayOf(), 10) + it.message
                        )
                    })
        }
    }

    /**
     * Each call builds new objects with the constructor defaults: disabled, 30 spins per day and
     * as the maximum, the current time, and three tiers.
     */
    fun buildDefaultState(): TurntableState {
        return TurntableState(rewards = mutableListOf(
            TurntableState.RewardTier(1, 0, 5, false),
            TurntableState.RewardTier(5, 0, 10, false),
            TurntableState.RewardTier(10, 0, 15, false)
        ))
    }

    /**
     * Both branches save. On a day change the default is only saved and is not posted to state, so
     * observers keep the old value.
     */
    fun refreshState() {
        if (DateUtils.isDifferentDay(state.getValue()?.timestamp)) submitState(
            buildDefaultState()
        )
        else submitState(state.getValue())
    }

    fun getView(): TurntableView = Views.forTag(oOOo0OO.ooO0Oo(byteArrayOf(), 4))

    fun repository(): Strings {
        return repository
    }
}
