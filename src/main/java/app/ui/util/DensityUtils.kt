/*
 * Converts dp to pixels using the screen density.
 */
@file:JvmName("DensityUtils")

package app.ui.util

import android.content.Context

// 尺寸适配工具

/**
 * 格式转换
 * @return 依据当前手机屏幕密度，将正常尺寸转换为适配尺寸
 */
public fun dipToPx(context: Context, dpValue: Int): Int {
    // Example: 10 dp at density 2.75 gives 27.5, and adding 0.5 before truncating gives 28.
    val scale = context.applicationContext.resources.displayMetrics.density

    // 浮点转换为整型
    return (dpValue * scale + 0.5f).toInt()
}
