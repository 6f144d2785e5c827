/*
 * Backs the early-rise sign-in screen with LiveData for the clock, the "earlier users" text and an
 * enabled flag. On creation it opens the sign-in database on an IO thread and hands the results,
 * on the main thread, to consumers given this instance. It also starts a coroutine that publishes
 * the current "HH:mm" time every minute. updateEarlyCount combines signState with the clock to
 * build the count text.
 */
package app.signin.getupearly

import android.annotation.SuppressLint
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.launchSafely
import app.log.VLog
import app.signin.db.SignInDb
import app.signin.db.model.GetUpEarlyData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay

class GetUpEarlyViewModel : BaseViewModel() {
    val repository = lazy { SignInDb() }
    val currentTime = MutableLiveData<String>()
    val earlierUsersText = MutableLiveData<String>()
    val isEnabled = MutableLiveData<Boolean>()

    var signState: GetUpEarlyData = GetUpEarlyData(ArrayList(), false)

    /**
     * If building the formatter throws, the error is logged and the value is null, so startTimer
     * then publishes a null time.
     */
    val timeFormat = lazy {
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat("HH:mm")
        } catch (e: Exception) {
            val logger = VLog.scoped("get:up:early:vm")
            logger.error("conversion failed: " + e.message)
            null
        }
    }

    init {

        addDisposable(
            repository.value.openDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ModelUpdateConsumer(this), QueryErrorConsumer(this))
        )

        launchSafely {
            startTimer()
        }
    }

    // Shows the current time, then reschedules itself every minute
    private suspend fun startTimer() {
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        currentTime.value = timeFormat.value?.format(date)
        delay(60000)
        // Each tick launches a new coroutine instead of looping, so the current call returns after
        // scheduling the next one.
        launchSafely {
            startTimer()
        }
    }

    // Number of users shown as having got up earlier, derived from the time of day
    fun updateEarlyCount() {
        var count = if (signState.signedIn) 1 else 0
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        VLog.scoped("get:up:early:vm").info("hour [$hour] minute [$minute]")
        // Before 06:00 the count is forced to 0 even when signed in. At 07:30 an unsigned user
        // sees 6000 + (7 + 30) * 3 = 6111. From 09:00 on the count is 6201, or 6202 when signed
        // in.
        if (hour in 0..5) {
            count = 0
        } else if (hour in 6..8) {
            count += 6000 + (hour + minute) * 3
        } else {
            count += 6201
        }
        earlierUsersText.value = "今日有${count}人 比你起得早哦"
    }

    companion object
}
