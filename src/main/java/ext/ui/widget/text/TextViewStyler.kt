package ext.ui.widget.text

import android.widget.TextView

object TextViewStyler {
    @JvmStatic
    fun applyTextColor(textView: TextView, color: Int) {
        textView.setTextColor(color)
    }
}
