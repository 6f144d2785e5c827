/*
 * Scales a TextView's text size by a font scale published through FontScaleStore. The base size
 * comes from the AutoSizeText style attribute in pixels, or from the view's current size when that
 * attribute is absent. Each emitted scale sets the text size to base times scale, in the stored
 * unit. observe and attach register the observer on the activity's lifecycle when one is found,
 * and otherwise forever. setBaseSize switches the base to sp.
 */
package app.ui.autosize

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.sdk.core.common.R
import app.fontscale.FontScaleStore
import app.util.text.codec.bytes.ByteStringDecoder

class AutoSizeTextHelper(
    @JvmField val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    @JvmField var minTextSize: Float = 1f
    @JvmField var scaleFactor: Float = 1f
    @JvmField var textSizeUnit: Int = 0
    // TabListConsumer's names for the three above
    var textSize by ::minTextSize
    var textUnit by ::textSizeUnit
    var scale by ::scaleFactor
    /**
     * With a base of 12 and a scale of 1.5, the view gets size 18 in textSizeUnit.
     */
    @JvmField val scaleObserver = Observer<Float> { scale ->
        scaleFactor = scale
        textView.setTextSize(
            textSizeUnit,
            minTextSize * scaleFactor
        )
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AutoSizeText, defStyleAttr, 0).apply {
            // getDimension already returns pixels. The 0f default sends a missing attribute to the
            // fallback below.
            minTextSize = getDimension(0, 0f)
            textSizeUnit = TypedValue.COMPLEX_UNIT_PX
            recycle()
        }
        // Fall back to the view's current text size when no size attribute is set.
        if (minTextSize < 1) {
            // textSize is in pixels, which matches the PX unit set above.
            minTextSize = textView.textSize
        }
    }

    fun observe() {
        textView.context.let { context ->
            val lifecycleOwner: LifecycleOwner? = when (context) {
                is FragmentActivity -> context
                is ContextWrapper -> context.baseContext as? FragmentActivity
                else -> null
            }
            if (lifecycleOwner != null) {
                FontScaleStore.instance.scale.observe(
                    lifecycleOwner,
                    scaleObserver
                )
            } else {
                // This registration stays active until detach removes it.
                FontScaleStore.instance.scale.observeForever(scaleObserver)
            }
        }
    }

    /** The same helper under the names AdaptiveTextView calls: attach, detach and the base size in sp. */
    fun attach() = observe()

    fun detach() {
        FontScaleStore.instance.scale.removeObserver(scaleObserver)
    }

    fun setBaseSize(sizeSp: Float) {
        minTextSize = sizeSp
        textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // The current scale applies at once, for example 14sp × 1.2 gives 16.8sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp * scaleFactor)
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 42)
        }
    }
}
