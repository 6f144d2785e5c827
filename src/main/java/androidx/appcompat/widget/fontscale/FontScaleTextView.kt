package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import com.tz.gg.kits.textscale.TextScaleTextView

/** The font-scale text view under the name that the bindings use: the kits' TextScaleTextView. */
class FontScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextScaleTextView(context, attrs, defStyleAttr)
