/*
 * Loads the saved SleepState once, when the view model is built, from the KvLite entry "body:db".
 * The state is delivered on the main thread to SleepStateConsumer, which fills state and the four
 * time LiveData. Load errors are dropped through ErrorIgnoreConsumer.
 */
package app.sleep.rx

import java.util.Objects
import app.base.viewmodel.BaseViewModel
import app.cache.json.CacheEntryParser
import app.repo.kv.lite.KvLite
import app.sleep.data.SleepStateHolder
import app.sleep.model.SleepState
import androidx.lifecycle.MutableLiveData

class SleepViewModel : BaseViewModel() {
  /**
   * Set by SleepStateConsumer, and stays null until the load delivers a value.
   */
  internal var state: SleepState? = null
  private val stateLazy = lazy { SleepStateHolder() }


  /**
   * Each of these holds a value only once a loaded state carries the matching field.
   */
  val startHour = MutableLiveData<Int>()
  val startMinute = MutableLiveData<Int>()
  val endHour = MutableLiveData<Int>()
  val endMinute = MutableLiveData<Int>()


  init {
    // Reading value creates the SleepStateHolder now instead of on first use.
    val stateHolder = stateLazy.value
    Objects.requireNonNull(stateHolder)
    // Registered through addDisposable so the subscription is tied to this view model.
    this.addDisposable(
      KvLite.getInstance()
        .rx().getDao("body:db")
        .getEntry<SleepState>(CacheEntryParser<SleepState>(
          "body:db",
          SleepState::class.java
        ))
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
          SleepStateConsumer(this),
          ErrorIgnoreConsumer
        )
    )
  }
}
