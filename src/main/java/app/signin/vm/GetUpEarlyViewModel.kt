/*
 * Drives a sign-in screen through three LiveData fields: a clock text refreshed each minute, a
 * status text and a signed-in flag. On creation it subscribes to SignInModule's stored DateGroup
 * on the main thread, keeps it in uiState, then recomputes the status. The status is also computed
 * when the load fails, using the default empty DateGroup. A coroutine loop started in init updates
 * the clock.
 */
package app.signin.vm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.delay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.launchSafely
import app.date.model.DateGroup
import app.base.core.common.di.holder.AppComponentHolder
import app.signin.di.SignInModule
import app.text.decode.core.impl.StringDecoder
import app.text.format.core.StringFormatter
import androidx.lifecycle.MutableLiveData
import common.text.TextDecoder

class GetUpEarlyViewModel : BaseViewModel() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 110)
    }

    val stateLazy = lazy { SignInModule() }

    val timeText = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()
    val signedIn = MutableLiveData<Boolean>()

    var uiState: DateGroup = DateGroup(ArrayList(), false)
    /**
     * Built on first use; if the pattern is rejected, the error is logged and the value stays
     * null, so the clock text is then set to null.
     */
    val dateFormatLazy = lazy {
        try {
            SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 128))
        } catch (e: Exception) {
            val logger = AppComponentHolder.Logger.forTag(TAG)
            logger.error(StringDecoder.decode(byteArrayOf(), 36) + e.message)
            null
        }
    }

    init {
        addDisposable(
            stateLazy.value.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { s ->
                        if (s != null) {
                            uiState = s
                        }
                        updateStatus()
                    },
                    { t ->
                        val logger = AppComponentHolder.Logger.forTag(TAG)
                        logger.error(TextDecoder.decode(byteArrayOf(), 16)
                                + t.message)
                        updateStatus()
                    }
                )
        )
        startTimer()
    }

    // Shows the current time, then starts itself again a minute later.
    private fun startTimer() {
        launchSafely {
            val now = Date(System.currentTimeMillis())
            timeText.setValue(dateFormatLazy.value?.format(now))
            // 60000 ms is one minute; each pass launches a new coroutine through launchSafely
            // before this one ends.
            delay(60000)
            startTimer()
        }
    }

    fun updateStatus() {
        // The selected flag adds 0 or 1 to the computed value.
        val signed = if (uiState.selected) 1 else 0
        val nowTime = Calendar.getInstance()
        val hour = nowTime.get(Calendar.HOUR_OF_DAY)
        val minute = nowTime.get(Calendar.MINUTE)
        val logger = AppComponentHolder.Logger.forTag(TAG)
        val builder = StringBuilder()
        StringFormatter.appendDecoded(byteArrayOf(), 74, builder, hour)
        logger.log(builder.append(TextDecoder.decode(byteArrayOf(), 255))
                .append(minute).append(']').toString())
        var diff: Int
        // Worked example: at 07:30 with selected true, diff is 1 + (7 + 30) * 3 + 6000 = 6112;
        // before 06:00 it is 0, and from 09:00 it is 6201 or 6202.
        if ((hour in 0..5)) {
            diff = 0
        } else if (hour in 6..8) {
            diff = signed + (hour + minute) * 3 + 6000
        } else {
            diff = signed + 6201
        }
        val statusBuilder = StringBuilder()
        StringFormatter.appendDecoded(byteArrayOf(), 37, statusBuilder, diff)
        statusText.setValue(statusBuilder.append(StringDecoder.decode(byteArrayOf(), 124)).toString())
    }
}
