package app.sleep.rx

import OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oo0000o0_2
import app.sleep.model.SleepState

class SleepStateConsumer(private val viewModel: SleepViewModel) : oo0000o0_2<Any?> {

  override fun accept(any: Any?) {
    val state: SleepState? = any as SleepState?
    viewModel.state = state
    state?.startHour?.let { viewModel.startHour.ooOoooOO(it) }
    state?.startMinute?.let { viewModel.startMinute.ooOoooOO(it) }
    state?.endHour?.let { viewModel.endHour.ooOoooOO(it) }
    state?.endMinute?.let { viewModel.endMinute.ooOoooOO(it) }
  }
}
