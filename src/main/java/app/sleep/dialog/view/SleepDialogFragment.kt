/*
 * Shows a full-screen, transparent dialog whose text counts down 3, 2, 1, then shows a message and
 * closes itself. The base BtnDialogFragment gets the layout from createBinding and the window look
 * from the background and size overrides. onActivityCreated subscribes to countdown ticks that
 * drive the text changes and the closing.
 */
package app.sleep.dialog.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.countdown.CountdownTimer
import app.ui.databinding.list.SleepDialogBinding
import cn.dwkandroidrwd.hypctsoptic.R
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy

class SleepDialogFragment : BtnDialogFragment() {
    private lateinit var binding : SleepDialogBinding
    override fun createBinding(viewInflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // Kept in a field because the tick handler writes to tvCountdown; it must be assigned
        // before the first tick arrives, or the lateinit access throws.
        binding = ViewDataBinding.inflateInternal(viewInflater, R.layout.ft, parent, false, null)
        return binding
    }

    override fun backgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun dialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun dialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val timer = CountdownTimer(this)
        val tickCount = 5L
        val tickUnit = TimeUnit.SECONDS
        val ticks = timer.countdownTicks(tickUnit, tickCount)
        // Ticks are produced off the main thread, but observeOn below moves their delivery to the
        // main thread, since the handler touches views.
        val subscribeScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
        val subscribedTicks = ticks.subscribeOn(subscribeScheduler)
        val observeScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
        val observedTicks = subscribedTicks.observeOn(observeScheduler)
        val onError = null
        val onComplete = null
        // Ticks 0..2 show the remaining count, tick 3 shows a larger message, later ticks close the dialog with result -1.
        val onTick = { tick: Long ->
            tick.apply {
                // Serves as both the last tick that shows a number and the offset in the shown
                // value.
                val lastCountdownTick = 2L
                if (this !in 0L..lastCountdownTick) {
                    when (this) {
                        3L -> {
                            binding.tvCountdown.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                            binding.tvCountdown.text = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 92)
                        }
                        else -> {
                            postResult(-1)
                            // Allowing state loss lets a late tick dismiss the dialog even after
                            // its state was saved, where a plain dismiss would throw.
                            dismissAllowingStateLoss()
                        }
                    }
                } else {
                    // Shows 5 - tick - 2, so tick 0 shows 3, tick 1 shows 2 and tick 2 shows 1.
                    binding.tvCountdown.text = (5L - this - lastCountdownTick).toString()
                }
            }
            Unit
        }
        observedTicks.subscribeBy(onNext = onTick)
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Nothing is set up here; the countdown text is filled only by the tick handler.
     */
    override fun initView() {

    }

}
