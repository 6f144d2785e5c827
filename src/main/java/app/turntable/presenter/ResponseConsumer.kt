package app.turntable.presenter

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2
import app.animation.fly.DateUtils
import app.config.GoldBalanceManager
import app.turntable.model.TurntableState
import com.mc.cpyr.running.common.bank.GoldType
import app.base.core.common.di.holder.AppComponentHolder

class ResponseConsumer<T> constructor(val presenter: TurntablePresenter) : oo0000o0_2<T> {
    override fun accept(value: T) {
        val json = value as String
        if (json.isNotEmpty()) {
            AppComponentHolder.baseAppComponent.gson()
                .fromJson(json, TurntableState::class.java).let {
                    if (DateUtils.isDifferentDay(it.timestamp)) {
                        presenter.state.ooOoooOO(presenter.buildDefaultState())
                        presenter.spinCount.ooOoooOO(
                            GoldBalanceManager.getRewardRule(GoldType.TURNTABLE)?.getStatusCode()
                                ?: 30
                        )
                    } else {
                        presenter.state.ooOoooOO(it)
                        presenter.spinCount.ooOoooOO(it.maxSpins)
                    }
                }
        } else {
            presenter.state.ooOoooOO(presenter.buildDefaultState())
            presenter.spinCount.ooOoooOO(
                GoldBalanceManager.getRewardRule(GoldType.TURNTABLE)?.getStatusCode() ?: 30
            )
        }
    }
}
