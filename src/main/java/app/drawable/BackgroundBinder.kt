@file:JvmName("BackgroundBinder")
package app.drawable

import android.view.View
import com.mc.cpyr.lib_common.databinding.DrawableLoader

/**
 * 为给定视图绑定由提供者提供的自定义背景 Drawable。
 *
 * @param view 要设置背景的目标视图。
 * @param provider 提供 Drawable 的对象。
 */
fun bindBackground(view: View, provider: DrawableLoader.DrawableProvider) {
    view.background = provider.loadDrawable()
}
