// Stand-in for the Vimedia ad SDK's native ad view base that the SDK keeps in the app's package (the SDK cannot be
// had): a frame that builds its views when it is made and leaves its parent when it is recycled (closed).
package app.ad.nativemsg

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vimedia.ad.common.ADParam

abstract class BaseNativeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField
    var adParam: ADParam? = null

    @JvmField
    var nativeAdInfo: NativeAdInfo? = null

    init {
        @Suppress("LeakingThis")
        initViews()
    }

    abstract fun initViews()

    open fun recycle() {
        (parent as? ViewGroup)?.removeView(this)
        adParam?.setStatusClosed()
    }
}
