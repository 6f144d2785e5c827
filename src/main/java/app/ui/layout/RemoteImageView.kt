/*
 * Shows a remote image by handing its URL to ImageLoader once layout gives it a size. setImageUrl
 * stores the URL, clears the one-shot flag and requests layout. The next onLayout then claims the
 * flag and starts exactly one load, with later layout passes skipping it until the URL changes.
 */
package app.ui.layout

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * 轻量远程图片 View
 *
 * 内部复用 [ImageLoader]，本身只负责：
 * 1. 接受一个 URL 字符串
 * 2. 在 View 布局完成后触发一次加载
 * 3. 避免重复加载同一 URL（通过 AtomicBoolean 保护）
 *
 * 使用示例：
 * ```kotlin
 * val view = RemoteImageView(context).apply {
 *     setImageUrl("https://example.com/icon.png")
 * }
 * ```
 */
class RemoteImageView(context: Context) : AppCompatImageView(context, null, 0) {

    /**
     * An empty value means no URL is set, and onLayout then never loads.
     */
    private var imageUrl = ""

    /** 确保图片只加载一次，避免因 layout 多次触发而重复请求 */
    private val loadStarted = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top

        // compareAndSet claims the flag before loading, so repeated layout passes cannot start a
        // second request for the same URL.
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            // The fallback applies only when both sides are zero. With w=0 and h=300, the size is
            // max(0, 300) = 300.
            if (w <= 0 && h <= 0) {
                // 布局尺寸为 0 时，用默认尺寸（360x640dp）加载
                val defaultW = (360 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val defaultH = (640 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoader.instance.loadError(this, imageUrl, defaultW, defaultH, 0, 0)
            } else {
                // The larger side is the single requested size, so a 200×120 layout requests 200.
                val size = max(w, h)
                ImageLoader.instance.loadPlaceholderAndError(this, imageUrl, size)
            }
        }
    }

    /**
     * 设置图片 URL。若 URL 与当前相同则跳过（避免重复加载同地址）。
     * 设置后会重置加载标记，下次布局完成时重新加载。
     */
    fun setImageUrl(url: String) {
        // Setting the same URL again does not reset the flag, so it never triggers a reload.
        if (url != imageUrl) {
            imageUrl = url
            loadStarted.set(false)   // 重置，允许重新加载
            requestLayout()           // 触发重新布局以加载新图片
        }
    }
}
