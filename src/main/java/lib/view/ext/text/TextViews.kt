package lib.view.ext.text

import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTextColorRes(id: Int) = setTextColor(ContextCompat.getColor(context, id))
