/*
 * Handles a loaded turntable JSON string by posting a state and a spin count to the presenter's
 * LiveData. A saved state from the same day is used as it is. An empty string, or a state from
 * another day, is replaced by the default state, and the spin count then comes from the turntable
 * reward rule, or 30 if there is none.
 */
package app.turntable.presenter

import io.reactivex.rxjava3.functions.Consumer
import app.animation.fly.DateUtils
import app.config.GoldBalanceManager
import app.turntable.model.TurntableState
import com.mc.cpyr.running.common.bank.GoldType
import app.base.core.common.di.holder.AppComponentHolder

class ResponseConsumer<T> constructor(val presenter: TurntablePresenter) : Consumer<T> {
    override fun accept(value: T) {
        val json = value as String
        if (json.isNotEmpty()) {
            AppComponentHolder.baseAppComponent.gson()
                .fromJson(json, TurntableState::class.java).let {
                    // A stale timestamp throws away the parsed tiers and counts, so saved progress
                    // does not carry past the day change.
                    if (DateUtils.isDifferentDay(it.timestamp)) {
                        presenter.state.postValue(presenter.buildDefaultState())
                        presenter.spinCount.postValue(
                            GoldBalanceManager.getRewardRule(GoldType.TURNTABLE)?.getStatusCode()
                                ?: 30
                        )
                    } else {
                        presenter.state.postValue(it)
                        // For a same-day state the spin count mirrors the saved maxSpins, not
                        // spinsPerDay.
                        presenter.spinCount.postValue(it.maxSpins)
                    }
                }
        } else {
            presenter.state.postValue(presenter.buildDefaultState())
            presenter.spinCount.postValue(
                GoldBalanceManager.getRewardRule(GoldType.TURNTABLE)?.getStatusCode() ?: 30
            )
        }
    }
}
