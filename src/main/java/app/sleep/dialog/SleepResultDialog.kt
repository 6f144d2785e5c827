/*
 * Shows a sleep session's start and end times and its length as hours:minutes, read from two
 * fragment arguments, and closes when the action button is tapped. The binding is created in
 * createBinding and filled in onActivityCreated. The window is transparent and fills the screen in
 * both directions.
 */
package app.sleep.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.countdown.DateFormatter
import app.databinding.home.ActionTextBinding

/**
 * 睡眠档案：结果弹窗页
 */
class SleepResultDialog : BtnDialogFragment() {
  private lateinit var binding: ActionTextBinding


  @SuppressLint("SetTextI18n")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Missing arguments fall back to 0, so a dialog opened without both times shows 0:00 as its
    // length.
    val startTime = this.arguments?.getLong("result_start_time") ?: 0L
    val endTime = this.arguments?.getLong("result_end_time") ?: 0L
    binding.titleText.text = DateFormatter.formatDate(startTime, "")
    binding.subtitleText.text = DateFormatter.formatDate(endTime, "")
    val howLongMil = endTime - startTime
    val howLongSec = howLongMil / 1000
    val howLongMin = howLongSec / 60
    val howLong = howLongMin / 60
    // Minutes left over after whole hours. For example, 5,400,000 ms gives howLong 1 and
    // (5,400,000 − 3,600,000) / 60,000 = 30, shown as "1:30".
    val howLongExtraMilTime = (howLongMil - howLong * 3600 * 1000) / 1000 / 60
    binding.descriptionText.text = "${howLong}:${howLongExtraMilTime.toString().padStart(2, '0')}"
    binding.actionButton.setOnClickListener {

      dismissAllowingStateLoss()
    }
  }

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
    // The lateinit binding is assigned only here, and onActivityCreated throws if it reads the
    // binding before this has run.
    binding = ActionTextBinding.inflate(inflater, group, false)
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
