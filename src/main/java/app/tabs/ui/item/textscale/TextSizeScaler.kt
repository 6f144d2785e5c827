/*
 * Scales every TextView under a bound view by the font scale held in FontScaleStore. bindView
 * records each TextView's original pixel size once, applies the current scale and installs an
 * attach listener. While the view is attached, that listener observes the scale LiveData, tied to
 * the host FragmentActivity's lifecycle when one is found and otherwise observed forever until
 * detach. Each change rescales all recorded views and notifies the optional ScaleListener.
 */
package app.tabs.ui.item.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.fontscale.FontScaleStore
import java.lang.ref.WeakReference

/**
 * 用来实现字体大小的设置
 */
class TextSizeScaler {
    /**
     * Original pixel sizes per TextView, in insertion order; the map holds strong references to
     * the views.
     */
    private val textSizes = LinkedHashMap<View, Float>()
    private var scale: Float = 1f
    /**
     * Becomes positive after the first top-level recording, so later bindView calls skip
     * re-recording.
     */
    private var depth = 0
    private var attachListener: AttachListener? = null
    var listener: ScaleListener? = null

    private val scaleObserver = object : Observer<Float> {
        override fun onChanged(t: Float) {
            // Starts at 1f, so a first value of 1f leaves the recorded sizes untouched.
            if (scale == t) return
            scale = t

            @Suppress("LoopToCallChain")
            textSizes.entries.forEach {
                val view: TextView? = (it.key as? TextView)
                if (view != null) {
                    // 计算字体大小（像素），直接设置textView的字体
                    val textSize = it.value * scale
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    listener?.onTextScaled(view, textSize)
                }
            }

            listener?.onScaleChanged()
        }
    }



    /**
     * 记录view下面的所有TextView的尺寸
     */
    private fun recordTextSizes(view: View, above: Boolean) {
        if(!above){
            depth++
        }

        // Only TextView leaves are recorded; other leaves are ignored.
        if (view is ViewGroup){
            var i = 0
            val childCount = view.childCount
            while (i < childCount) {
                recordTextSizes(view.getChildAt(i),true)
                i++
            }
        } else if (view is TextView){
            // 注意获取的字体大小单位是像素
            val textSize: Float = view.getTextSize()
            val id = view.id
            textSizes[view] = textSize
        }
    }

    /**
     * 初始化时，将当前view下面的所有TextView的尺寸记录
     *
     */
    fun bindView(view: View) {
        /**
         * 是第一次递归调用
         */
        if (depth <= 0) {
            recordTextSizes(view,false)
        }
        // Applies the current scale immediately, defaulting to 1f when none is set.
        scaleObserver.onChanged(FontScaleStore.instance.scale.value ?: 1f)

        // Binding the same view again keeps its listener instead of registering another.
        if (attachListener?.viewRef?.get() != view) {
            attachListener = AttachListener(view).also {
                // 当view从window上移除时，将liveData的回调移除，防止内存泄漏
                view.addOnAttachStateChangeListener(it)
                // An already attached view gets no attach callback, so it is invoked directly.
                if (view.isAttachedToWindow)
                    it.onViewAttachedToWindow(view)
            }
        }
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)

        override fun onViewAttachedToWindow(view: View) {
            // Unwraps one ContextWrapper layer to find a FragmentActivity.
            when (val context = view.context) {
                is FragmentActivity -> context
                is ContextWrapper -> context.baseContext as? FragmentActivity
                else -> null
            }?.let { lifecycleRegistry ->
                FontScaleStore.instance.scale.observe(lifecycleRegistry, scaleObserver)
            } ?: FontScaleStore.instance.scale.observeForever(scaleObserver)
        }

        override fun onViewDetachedFromWindow(view: View) {
            FontScaleStore.instance.scale.removeObserver(scaleObserver)
        }
    }

    interface ScaleListener {
        /**
         * No-op defaults let implementers override only the callbacks they need.
         */
        fun onTextScaled(textView: TextView, fontSize: Float) {}
        fun onScaleChanged() {}
    }
}
