package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import com.tz.gg.kits.textscale.TextScaleButton

/** The font-scale button under the name that the bindings use: the kits' TextScaleButton. */
class FontScaleButton(context: Context, attrs: AttributeSet?) : TextScaleButton(context, attrs)
