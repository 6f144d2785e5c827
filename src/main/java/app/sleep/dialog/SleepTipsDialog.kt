/*
 * Shows a full-screen tips card with a short countdown. After the countdown it clears the number,
 * reports -1 through postResult and dismisses itself. The ticks come from CountdownTimer on an io
 * scheduler and are observed on the main thread, so each view update runs on the UI thread.
 */
package app.sleep.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.countdown.CountdownTimer
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.databinding.home.CardBinding2
import java.util.concurrent.TimeUnit

/**
 * 睡眠档案：提示弹窗页
 */
class SleepTipsDialog : BtnDialogFragment() {
  private lateinit var binding: CardBinding2


  @SuppressLint("SetTextI18n")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The timer is built with TimeUnit.SECONDS and 5, and it is bound to this dialog through the
    // constructor argument.
    val timer = CountdownTimer(this).countdownTicks(TimeUnit.SECONDS, 5L)
      .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
      .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
    // Ticks 0..2 show the countdown, tick 3 clears it, any later tick closes the dialog
    timer.subscribeBy(onNext = { value ->
      val second = value as Long
      if (second in 0..2) {
        // For tick 0 this shows 5−0−2 = 3, for tick 1 it shows 2, and for tick 2 it shows 1.
        binding.tipsCountDown.text = (5 - second - 2).toString()
      } else if (second == 3L) {
        binding.tipsCountDown.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        binding.tipsCountDown.text = ""
      } else {
        // The result is posted before dismissing, so the receiver gets -1 while the dialog is
        // still attached.
        postResult(-1)
        dismissAllowingStateLoss()
      }
    })
  }

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
    binding = CardBinding2.inflate(inflater, group, false)
    return binding
  }

  override fun getBackgroundDrawable(): Drawable {
    return ColorDrawable(Color.TRANSPARENT)
  }

  override fun getWindowWidth(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  override fun getWindowHeight(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  override fun clearState() {}
  override fun onDestroyView() {
    super.onDestroyView()
  }
}
