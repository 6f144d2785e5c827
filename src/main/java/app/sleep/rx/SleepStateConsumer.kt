/*
 * Copies an emitted SleepState into the view model. It stores the whole state, then posts each of
 * its non-null start and end hours and minutes to the matching LiveData.
 */
package app.sleep.rx

import io.reactivex.rxjava3.functions.Consumer
import app.sleep.model.SleepState

class SleepStateConsumer(private val viewModel: SleepViewModel) : Consumer<Any?> {

  override fun accept(any: Any?) {
    val state: SleepState? = any as SleepState?
    viewModel.state = state
    // postValue lets this run off the main thread. A null state still replaces the stored one,
    // while the LiveData keep their old values.
    state?.startHour?.let { viewModel.startHour.postValue(it) }
    state?.startMinute?.let { viewModel.startMinute.postValue(it) }
    state?.endHour?.let { viewModel.endHour.postValue(it) }
    state?.endMinute?.let { viewModel.endMinute.postValue(it) }
  }
}
