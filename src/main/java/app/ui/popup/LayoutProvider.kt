/*
 * Supplies a popup's content: inflates its view from the given LayoutInflater and reports the
 * width, height, gravity and alpha to apply.
 */
package app.ui.popup

import android.view.LayoutInflater
import android.view.View

public interface LayoutProvider {
    /**
     * 节点布局
     */
    public fun inflateView(inflater: LayoutInflater): View

    /**
     * 布局宽度
     */
    public fun getWidth(): Int

    /**
     * 布局高度
     */
    public fun getHeight(): Int

    /**
     * 布局位置
     */
    public fun getGravity(): Int

    /**
     * 布局透明度
     */
    public fun getAlpha(): Int
}
