/*
 * Resolves the theme's primary color attribute to a resource ID, not a color value, and falls back
 * to a fixed color resource when unresolved.
 */
@file:JvmName("ThemeColors")

package app.cache

import android.content.Context
import android.util.TypedValue
import com.qq.e.R

/**
 * 获取主题主色调
 * @param context 上下文，用于获取主题属性
 * @return 主色调资源 ID（Int）
 */
fun getPrimaryColor(context: Context): Int {
    val typedValue = TypedValue()
    val theme = context.theme
    theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
    // 如果主题属性存在，使用它；否则使用默认值 R.color.wa5
    return if (typedValue.resourceId != 0) {
        typedValue.resourceId
    } else {
        cn.dwkandroidrwd.hypctsoptic.R.color.wa5
    }
}
