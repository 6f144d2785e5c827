package app.sleep.rx

import java.util.Objects
import app.base.viewmodel.BaseViewModel
import app.cache.json.CacheEntryParser
import app.repo.kv.lite.KvLite
import app.sleep.data.SleepStateHolder
import app.sleep.model.SleepState
import o0O00o00.o0O00o00.oO00OOO

class SleepViewModel : BaseViewModel() {
  internal var state: SleepState? = null
  private val stateLazy = lazy { SleepStateHolder() }


  val startHour = oO00OOO<Int>()
  val startMinute = oO00OOO<Int>()
  val endHour = oO00OOO<Int>()
  val endMinute = oO00OOO<Int>()


  init {
    val stateHolder = stateLazy.value
    Objects.requireNonNull(stateHolder)
    this.addDisposable(
      KvLite.getInstance()
        .read<SleepState>("body:db")
        .parse<SleepState>(CacheEntryParser<SleepState>(
          "body:db",
          SleepState::class.java
        ))
        .o0O00(OooOOO0.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoo00Oo.o00o0oO.oOoOoO0o())
        .o0000oOo(
          SleepStateConsumer(this),
          ErrorIgnoreConsumer
        )
    )
  }
}
