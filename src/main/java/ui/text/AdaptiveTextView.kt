package ui.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.autosize.AutoSizeTextHelper as AwardInfo

/**
 * An [AppCompatTextView] whose text size is handled by an [AwardInfo] helper.
 * The helper is attached and detached together with the window, except in edit mode.
 * A selected view is drawn in bold.
 *
 * @param context The context
 * @param attrs The XML configuration attributes
 * @param defStyle The XML style attributes
 */
class AdaptiveTextView(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

  @JvmField
  val helper = AwardInfo(
    this, context, attrs, defStyle
  )

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (!isInEditMode) helper.attach()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (!isInEditMode) helper.detach()
  }

  /** Passes the base text size to the helper. */
  fun setBaseTextSize(sizeSp: Float) {
    helper.setBaseSize(sizeSp)
  }

  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    if (selected)
      setTypeface(typeface, Typeface.BOLD)
    else
      setTypeface(Typeface.create(typeface, Typeface.NORMAL))
  }
}
